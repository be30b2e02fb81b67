package app.crypto;

/**
 * The entry looked for is not in the list.
 */
public class EntryNotFoundException extends RuntimeException {
}
