package app.crypto;

public interface SessionConfig {
    Object getTokenId();
}
