package gf2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

public class BinaryFieldOpsTest {

    @Test
    public void addIsWordwiseXorAndMayWriteOverItsInput() {
        long[] x = {1L, -1L, 0x0123456789abcdefL, 0L, 7L, Long.MIN_VALUE, 42L, 0xffL};
        long[] y = {3L, -1L, 0x0f0f0f0f0f0f0f0fL, 5L, 7L, 1L, 0L, 0x0fL};
        long[] expected = new long[8];
        for (int i = 0; i < 8; i++) {
            expected[i] = x[i] ^ y[i];
        }
        BinaryFieldOps.add(x, y, x);
        assertArrayEquals(expected, x);
    }

    @Test
    public void reduceWordFoldsTheBitsAbove47IntoTheLowerWords() {
        long[] z = {0L, 9L, 0L, (3L << 47) | 5L};
        BinaryFieldOps.reduceWord(z, 0);
        assertArrayEquals(new long[] {3L, 9L, 3L << 30, 5L}, z);
    }

    @Test
    public void expandSplitsA233BitValueInto60BitLimbs() {
        Random random = new Random(233);
        BigInteger value = new BigInteger(233, random);
        long[] x = new long[4];
        for (int i = 0; i < 4; i++) {
            x[i] = value.shiftRight(64 * i).longValue();
        }
        long[] z = new long[4];
        BinaryFieldOps.expand(x, z);
        BigInteger joined = BigInteger.ZERO;
        for (int i = 3; i >= 0; i--) {
            if (i < 3) {
                assertEquals(0L, z[i] >>> 60);
            }
            joined = joined.shiftLeft(60).or(new BigInteger(Long.toUnsignedString(z[i])));
        }
        assertEquals(value, joined);
    }
}
