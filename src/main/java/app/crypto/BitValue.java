package app.crypto;

/**
 * One bit of a packed flag byte, by its value.
 */
public enum BitValue {
    ZERO((byte) 0),
    ONE((byte) 1),
    TWO((byte) 2),
    FOUR((byte) 4),
    EIGHT((byte) 8),
    SIXTEEN((byte) 16);

    private final byte value;

    BitValue(byte value) {
        this.value = value;
    }

    public Byte getValue() {
        return value;
    }
}
