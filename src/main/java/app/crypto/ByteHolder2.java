package app.crypto;

/**
 * A packed flag byte.
 */
public class ByteHolder2 {

    private final byte value;

    public ByteHolder2(byte value) {
        this.value = value;
    }
}
