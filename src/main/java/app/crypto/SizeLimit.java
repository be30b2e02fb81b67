/*
 * Wraps one immutable integer size and offers a shared preset instance holding 1000.
 */
package app.crypto;

public class SizeLimit {
    public static final int DEFAULT_SIZE = 0x10;
    public static final SizeLimit LARGE_INSTANCE = new SizeLimit(1000);

    /**
     * Set once in the constructor with no validation, so negative or zero sizes are kept as given.
     */
    private final int size;

    public SizeLimit(final int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
