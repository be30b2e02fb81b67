package app.crypto;

public interface Card {
}
