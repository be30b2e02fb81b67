package app.crypto;

/**
 * A primitive BER-TLV data object: a tag and the bytes of its value.
 */
public class ByteArrayValue extends Frame<byte[]> implements Operand {

    public ByteArrayValue(Signer key, byte[] value) {
        super(key, ByteArrays3.copy(value));
    }

    /**
     * @return the value's own bytes, not a copy: DeltaOps' flag ops set and clear bits of an entry in place
     */
    @Override
    public byte[] encodePayload() {
        return value;
    }
}
