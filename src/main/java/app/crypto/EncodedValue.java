package app.crypto;

/**
 * A response APDU: the encoded data object it returns, if any, and its status.
 */
public class EncodedValue {
    private final byte[] payload;
    private final Charsets2 status;

    private EncodedValue(byte[] payload, Charsets2 status) {
        this.payload = payload;
        this.status = status;
    }

    public static EncodedValue ofPayload(BaseNode2 node, Charsets2 status) {
        return new EncodedValue(node.computeHash(), status);
    }

    public static EncodedValue ofType(Charsets2 status) {
        return new EncodedValue(ByteArrays3.EMPTY, status);
    }

    /**
     * The response's data. The status word that would follow it is not written: the tree gives the status bytes
     * of no Charsets2.
     */
    public byte[] getBytes() {
        return ByteArrays3.copy(payload);
    }
}
