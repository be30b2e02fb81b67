package app.crypto;

/**
 * Field of a data object list: a tag and the length of its value.
 */
public class RecordField {
    private final KeyRequest type;
    private final int length;

    public RecordField(KeyRequest type, int length) {
        this.type = type;
        this.length = length;
    }

    public KeyRequest getType() {
        return type;
    }

    public int length() {
        return length;
    }

    public byte[] newBuffer() {
        return new byte[length];
    }

    /** The tag followed by the length, as the list carries it. */
    public byte[] encode() {
        return ByteArrays3.concatArrays(type.getTagBytes(), new byte[]{(byte) length});
    }
}
