package app.crypto;

public class DecodeException extends RuntimeException {
}
