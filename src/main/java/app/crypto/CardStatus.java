package app.crypto;

public interface CardStatus {
}
