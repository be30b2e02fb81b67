package app.crypto;

/**
 * Told when a token's state changes: resumed (opened), suspended (closed) or deleted (error).
 */
public interface SessionListener {
    void onSessionOpened(TokenHandle token);

    void onSessionClosed(TokenHandle token);

    void onSessionError(TokenHandle token);
}
