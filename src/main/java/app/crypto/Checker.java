package app.crypto;

public interface Checker {
}
