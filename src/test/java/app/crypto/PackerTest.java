package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PackerTest {

    @Test
    public void hexEncodesAndDecodesBack() {
        byte[] data = {0x00, 0x1f, (byte) 0xa0, (byte) 0xff};
        assertEquals("001fa0ff", new String(Packer.unpack(data), StandardCharsets.US_ASCII));
        assertEquals("1fa0", Packer.decodeRange(data, 1, 2));
        assertArrayEquals(data, Packer.compress("001fa0ff".getBytes(StandardCharsets.US_ASCII)));
        assertArrayEquals(data, Packer.encodeText("001FA0ff"));
    }
}
