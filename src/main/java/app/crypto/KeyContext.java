package app.crypto;

public interface KeyContext {
}
