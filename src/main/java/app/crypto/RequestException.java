package app.crypto;

public class RequestException extends RuntimeException {
}
