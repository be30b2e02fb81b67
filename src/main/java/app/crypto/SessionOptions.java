package app.crypto;

public interface SessionOptions {
}
