package app.crypto;

public interface TokenEventSink {
    void onConnected(TokenValue arg0);
    void onDisconnected(TokenValue arg0);
}
