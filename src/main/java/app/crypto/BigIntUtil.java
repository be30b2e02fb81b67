package app.crypto;

import java.math.BigInteger;

/**
 * Helpers on big integers.
 */
public class BigIntUtil {

    /** The number of one bits of a non-negative value. */
    public static int bitCount(BigInteger value) {
        return value.bitCount();
    }
}
