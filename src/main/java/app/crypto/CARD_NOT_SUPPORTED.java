package app.crypto;

public interface CARD_NOT_SUPPORTED {
}
