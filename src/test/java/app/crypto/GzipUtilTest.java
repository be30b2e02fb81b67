package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class GzipUtilTest {

    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    @Test
    public void recognisesAndInflatesGzipLongerThanItsBuffer() throws Exception {
        byte[] text = "card art and terms, more than one 32-byte buffer long, inflated in pieces"
                .getBytes(StandardCharsets.UTF_8);
        byte[] packed = gzip(text);
        assertTrue(GzipUtil.isGzip(packed));
        assertFalse(GzipUtil.isGzip(text));
        assertArrayEquals(text, GzipUtil.gunzip(packed));
    }

    @Test(expected = WrappedException.class)
    public void truncatedDataFails() throws Exception {
        byte[] packed = gzip(new byte[100]);
        byte[] truncated = new byte[packed.length / 2];
        System.arraycopy(packed, 0, truncated, 0, truncated.length);
        GzipUtil.gunzip(truncated);
    }
}
