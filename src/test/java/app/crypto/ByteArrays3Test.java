package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class ByteArrays3Test {

    @Test
    public void flattenReadsAStreamAmongItsContents() {
        byte[] flat = ByteArrays3.flatten((byte) 1, new ByteArrayInputStream(new byte[]{2, 3}), "04");
        assertArrayEquals(new byte[]{1, 2, 3, 4}, flat);
    }

    @Test
    public void flattenConvertsArraysOfNumbers() {
        byte[] flat = ByteArrays3.flatten(new int[]{1}, new long[]{2}, new short[]{3}, new Object[]{(byte) 4});
        assertArrayEquals(new byte[]{0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 2, 0, 3, 4}, flat);
    }
}
