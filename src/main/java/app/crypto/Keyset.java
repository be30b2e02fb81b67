package app.crypto;

/**
 * A stored key entry: the key and the payload it protects, both as hex text.
 */
public class Keyset {

    private final String keyHex;
    private final String payloadHex;

    public Keyset(String keyHex, String payloadHex) {
        this.keyHex = keyHex;
        this.payloadHex = payloadHex;
    }

    public String getKeyHex() {
        return keyHex;
    }

    public String getPayloadHex() {
        return payloadHex;
    }
}
