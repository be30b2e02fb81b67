package app.crypto;

/**
 * Element whose value is plain bytes.
 */
public class ByteEntry extends BaseNode2<byte[]> {

    public ByteEntry(KeyRequest tag, byte[] value) {
        super(tag, value);
    }

    @Override
    public byte[] serialize() {
        return ByteArrays3.copy(this.value);
    }
}
