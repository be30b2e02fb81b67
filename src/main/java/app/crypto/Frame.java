package app.crypto;

/**
 * A BER-TLV data object: its tag ({@link Signer}) and its value. A subclass encodes the value field; the
 * length field and the lengths are worked out here.
 *
 * @param <T> the type of the value
 */
public abstract class Frame<T> {

    protected final T value;
    private final Signer key;

    protected Frame(Signer key, T value) {
        this.key = key;
        this.value = value;
    }

    public Signer getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    /**
     * @return the value field
     */
    public abstract byte[] encodePayload();

    /**
     * @return the length of the value field
     */
    public int payloadLength() {
        return encodePayload().length;
    }

    /**
     * @return the length field: one byte up to 127, else 0x81, 0x82, ... followed by the length's bytes
     */
    public byte[] encodeValue() {
        int length = payloadLength();
        if (length < 0x80) {
            return new byte[]{(byte) length};
        }
        int size = 0;
        for (int rest = length; rest != 0; rest >>>= 8) {
            size++;
        }
        byte[] field = new byte[1 + size];
        field[0] = (byte) (0x80 | size);
        for (int i = size; i > 0; i--, length >>>= 8) {
            field[i] = (byte) length;
        }
        return field;
    }

    /**
     * @return the length of the whole data object: tag, length and value fields
     */
    public int totalLength() throws IllegalAccessException, NoSuchMethodException {
        return key.getCount() + encodeValue().length + payloadLength();
    }
}
