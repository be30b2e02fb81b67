package app.crypto;

public class PinPayload {

    public PinPayload(PayloadKind arg0, byte[] arg1) {
    }
}
