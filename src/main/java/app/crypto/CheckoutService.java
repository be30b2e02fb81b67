package app.crypto;

import java.util.List;

/**
 * The payment session engine: it opens a session over a card's payment credentials, answers the terminal's
 * command APDUs in it, and gives the session's outcome when the link ends.
 */
public interface CheckoutService {
    void initialize();

    void start();

    void reset();

    Try<Boolean> parse(List<Batch> credentials);

    boolean isConnected();

    Try<EncodedValue> request(Packet2 command);

    void send(Command command);

    Try<SyncHost> connect();

    void publish(ReaderState token);

    void publishAsync(ReaderState token);
}
