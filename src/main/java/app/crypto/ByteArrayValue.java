package app.crypto;

/**
 * A primitive BER-TLV data object: a tag and the bytes of its value.
 */
public class ByteArrayValue extends Frame<byte[]> implements Operand {

    public ByteArrayValue(Signer key, byte[] value) {
        super(key, ByteArrays3.copy(value));
    }

    @Override
    public byte[] getValue() {
        return ByteArrays3.copy(value);
    }

    @Override
    public byte[] encodePayload() {
        return ByteArrays3.copy(value);
    }
}
