package app.crypto;

public class ServiceException extends RuntimeException {
}
