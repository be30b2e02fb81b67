package app.crypto;

public interface CardInfo3 {
}
