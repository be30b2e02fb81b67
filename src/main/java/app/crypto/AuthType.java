package app.crypto;

public interface AuthType {
}
