package app.crypto;

/**
 * The flags a response carries in its first byte, from the highest bit down (bits are numbered 8 to 1).
 */
public enum FlagPatterns implements Measurable {
    FIRST_FLAG(8),
    SECOND_FLAG(7),
    THIRD_FLAG(6),
    FOURTH_FLAG(5),
    FIFTH_FLAG(4),
    SIXTH_FLAG(3),
    SEVENTH_FLAG(2);

    private final int bit;

    FlagPatterns(int bit) {
        this.bit = bit;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return bit;
    }
}
