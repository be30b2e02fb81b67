package app.crypto;

public interface SyncGateway {
    void connect();
    void initialize();
    boolean isConnected();
    void publish(TokenEntry arg0);
    void publishAsync(TokenEntry arg0);
    Object request(Query arg0);
    void reset();
    Object send(Command arg0);
    void start();
}
