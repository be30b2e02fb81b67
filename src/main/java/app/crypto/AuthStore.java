package app.crypto;

public interface AuthStore {
}
