/*
 * Detects and decompresses GZIP data held in byte arrays. isGzip checks the two header bytes so a
 * caller can decide whether to pass the array to gunzip. gunzip reads the whole stream into memory
 * in BUFFER_SIZE chunks and rethrows any IOException, including one caused by corrupt input,
 * wrapped in WrappedException.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Utility class for dealing with GZIP data.
 */
public final class GzipUtil {

    private static final byte GZIP_MAGIC_1 = 0x1f;
    private static final byte GZIP_MAGIC_2 = (byte) 0x8b;

    private static final int BUFFER_SIZE = 32;

    private GzipUtil() {
    }

    /**
     * Check whether the passed data is the beginning of GZIP data.
     */
    public static boolean isGzip(byte[] value) {
        // A two-byte array returns false even when both bytes match, because more than two bytes
        // are required.
        return value != null && value.length > 2 && value[0] == GZIP_MAGIC_1 && value[1] == GZIP_MAGIC_2;
    }

    /**
     * Decompress GZIP data.
     */
    public static byte[] gunzip(byte[] value) {
        try {
            // Prepare output stream.
            ByteArrayOutputStream result = new ByteArrayOutputStream();

            // Read data until end.
            try (ByteArrayInputStream is = new ByteArrayInputStream(value);
                 GZIPInputStream gis = new GZIPInputStream(is, BUFFER_SIZE)) {
                byte[] buffer = new byte[BUFFER_SIZE];

                while (true) {
                    int bytesRead = gis.read(buffer);

                    if (bytesRead == -1) {
                        break;
                    } else {
                        // Writes only bytesRead bytes, because the last read may fill the buffer
                        // only partly.
                        result.write(buffer, 0, bytesRead);
                    }
                }

                result.close();
            }

            return result.toByteArray();
        } catch (IOException ex) {
            throw new WrappedException(ex);
        }
    }
}
