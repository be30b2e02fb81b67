package app.crypto;

public class ByteChunk implements CipherOption {
   private byte[] data;

    public ByteChunk(byte[] data) {
        // Delegates with offset 0 and the full length; a null array throws NullPointerException
        // here.
        this(data, 0, data.length);
    }

    public ByteChunk(byte[] data, int offset, int length) {
        this.data = new byte[length];

        // Copies the slice, so later writes to the caller's array do not change this chunk. Bad
        // offset or length throws IndexOutOfBoundsException.
        System.arraycopy(data, offset, this.data, 0, length);
    }

    // Returns the stored bytes; also updates the shared static counters as a side effect.
    public byte[] getData() {
        int twentyFive = constantTwentyFive();
        // With modulus 2 and seedA 1, 25 * 26 = 650 is even, so this branch is skipped.
        if (twentyFive * (seedA + twentyFive) % modulus != 0) {
            if ((constantTwentyFive() + seedA) * constantTwentyFive() % modulus != seedB) {
                seedB = 43;
            }
            seedA = 35;
        }
        // Hands out the stored array itself, not a copy.
        byte[] result = data;
        int factor = constantTwentyFive();
        if (factor * (constantOne() + factor) % modulus != 0) {
            seedC = constantTwentyFive();
            seedB = constantTwentyFive();
        }
        if ((constantTwentyFive() + constantOne()) * constantTwentyFive() % modulus != seedB) {
            seedB = constantTwentyFive();
        }
        return result;
    }

    public static int modulus = 2;
    public static int seedB;

    public static int seedC = 63;
    public static int seedA = 1;
    public static int constantOne() {
        return 1;
    }
public static int constantTwo() {
        return 2;
    }

    public static int constantTwentyFive() {
        return 25;
    }
}
