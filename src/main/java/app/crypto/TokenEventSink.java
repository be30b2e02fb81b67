package app.crypto;

/**
 * Told when a token's payment credentials were replenished (connected) or the token was
 * provisioned (disconnected).
 */
public interface TokenEventSink {
    void onConnected(TokenHandle token);

    void onDisconnected(TokenHandle token);
}
