package app.crypto;

import org.bouncycastle.util.encoders.Hex;

/**
 * Hexadecimal text to bytes and back.
 */
public final class HexCodec {

    private HexCodec() {
    }

    public static byte[] fromHex(String hex) {
        return Hex.decode(hex);
    }

    public static byte[] decode(String hex) {
        return fromHex(hex);
    }

    public static byte[] fromHexParts(String hex) {
        return fromHex(hex);
    }

    public static String toHex(byte[] bytes) {
        return Hex.toHexString(bytes);
    }
}
