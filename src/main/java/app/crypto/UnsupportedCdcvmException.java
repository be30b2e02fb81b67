package app.crypto;

public class UnsupportedCdcvmException extends RuntimeException {
}
