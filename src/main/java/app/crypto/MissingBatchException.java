package app.crypto;

/**
 * The wallet keeps no payment credentials for the token.
 */
public class MissingBatchException extends RuntimeException {
}
