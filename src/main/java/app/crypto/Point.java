package app.crypto;

public interface Point {
}
