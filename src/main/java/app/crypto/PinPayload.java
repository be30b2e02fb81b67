package app.crypto;

/**
 * The CD-CVM set during an enrolment, as ClientGateway serializes it for the wallet server: its kind and its value.
 */
public class PinPayload implements Sink {
    private final PayloadKind kind;
    private final byte[] value;

    public PinPayload(PayloadKind kind, byte[] value) {
        this.kind = kind;
        this.value = value;
    }

    public PayloadKind getKind() {
        return kind;
    }

    public byte[] getValue() {
        return value;
    }
}
