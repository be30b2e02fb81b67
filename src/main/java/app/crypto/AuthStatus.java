package app.crypto;

public interface AuthStatus {
    Object name();
}
