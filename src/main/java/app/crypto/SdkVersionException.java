package app.crypto;

public class SdkVersionException extends RuntimeException {
}
