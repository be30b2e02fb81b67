package app.crypto;

public class CardException extends RuntimeException {
}
