package app.crypto;

public interface KeyData {
}
