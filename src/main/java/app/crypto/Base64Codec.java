package app.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Standard Base64 text for bytes and back.
 */
public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }

    public byte[] decode(byte[] text) {
        return Base64.getDecoder().decode(new String(text, StandardCharsets.US_ASCII));
    }
}
