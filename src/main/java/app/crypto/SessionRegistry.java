package app.crypto;

public interface SessionRegistry {
}
