package app.crypto;

public interface AuthToken {
}
