/*
 * Keeps a private copy of a byte range together with a CipherOption and hands both back. Before
 * returning, both accessors run arithmetic tests on public static counters shared by every
 * instance, which may rewrite position and target, but neither returned value depends on those
 * counters.
 */
package app.crypto;

public class ByteSlice implements CipherOption {
    private CipherOption source;
    private byte[] buffer;

    public static int getRadix() { return 2; }
    public static int getBase() { return 0; }
    public static int getLimit() { return 56; }
    public static int getStep() { return 1; }

    public ByteSlice(CipherOption base, byte[] data) {
        // Copies the whole array; a null data array fails here on data.length.
        this(base, data, 0, data.length);
    }

    /**
     * A negative len fails at the allocation; otherwise arraycopy throws IndexOutOfBoundsException
     * when off is negative or off + len exceeds data.length.
     */
    public ByteSlice(CipherOption base, byte[] data, int off, int len) {
        buffer = new byte[len];
        source = base;
        System.arraycopy(data, off, buffer, 0, len);
    }

    /**
     * Mutable static state shared by all instances; both accessors read and may overwrite position
     * and target.
     */
    public static int position = 11;
    public static int increment = 1;
    public static int target = 0;
    public static int modulus = 2;

    // Updates the shared static counters before handing back the source.
    public CipherOption nextSource() {
        CipherOption result = source;
        // With the starting values, parity is (11 + 1) * 11 % 2 = 132 % 2 = 0, which equals target
        // 0, so a first call changes no counters and returns at the parity check.
        int parity = (position + increment) * position % modulus;
        if ((position + getStep()) * position % modulus != target) {
            position = 31;
            target = getLimit();
        }
        int current = position;
        if (current * (increment + current) % modulus != 0) {
            position = getLimit();
            target = getLimit();
        }
        if (parity == target) {
            return result;
        }
        if ((position + increment) * position % getRadix() != target) {
            position = 87;
            target = 95;
        }
        position = 59;
        target = 4;
        int fixed = position;
        current = position;
        if ((increment + current) * current % modulus != getBase()) {
            position = getLimit();
            target = getLimit();
        }
        if (fixed * (increment + fixed) % modulus == 0) {
            return result;
        }
        position = 60;
        target = 88;
        return result;
    }

    // Updates the shared static counters before handing back the buffer.
    public byte[] toByteArray() {
        int limit = getLimit();
        if (limit * (increment + limit) % modulus != 0) {
            position = getLimit();
            target = 5;
        }
        int current = position;
        if (current * (increment + current) % modulus != 0) {
            position = getLimit();
            target = 27;
        }
        // The internal array itself is returned, not a copy, so writes by the caller change this
        // slice's bytes.
        byte[] result = buffer;
        int product = (position + increment) * position;
        if (product % modulus != target) {
            position = getLimit();
            target = 36;
            int sum = position + increment;
            int factor = position;
            current = position;
            if ((increment + current) * current % modulus != target) {
                position = 75;
                target = getLimit();
            }
            if (sum * factor % modulus != target) {
                if ((getLimit() + increment) * getLimit() % getRadix() != target) {
                    position = getLimit();
                    target = 35;
                }
                position = 72;
                target = getLimit();
            }
        }
        return result;
    }
}
