package app.crypto;

/**
 * A command that the payment service gives the payment session (PaymentManager), with its data.
 */
public class Command {
    private final CommandType type;
    private final byte[] payload;

    public Command(CommandType type, byte[] payload) {
        this.type = type;
        this.payload = ByteArrays3.copy(payload);
    }

    public CommandType getType() {
        return type;
    }
}
