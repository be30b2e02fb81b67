/*
 * Derives key bytes from a secret and a nonce with an iterated MAC keyed by the secret. Each
 * output block is the XOR of iterations successive MAC outputs. The first MAC input is the nonce
 * followed by the 4-byte big-endian block number, counted from 1. deriveKeyFromStrings encodes
 * both strings with charsets named through StringTable and then calls deriveKey. XorKdf repeats
 * the same scheme with its own algorithm names and an in-place XOR instead of
 * ByteArrays3.xorPadded.
 */
package app.crypto;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyDerivation {

    private static String secretPadding;

    static {
        secretPadding = "";
        secretPadding = StringTable.decode(secretPadding, '\u0016', '_', (char) 2);
    }

    private KeyDerivation() {
    }

    /**
     * Writes blockIndex big-endian. For a non-negative value each division plus byte cast keeps
     * the matching 8 bits, so 1 gives the bytes 00 00 00 01.
     */
    private static void writeInt(byte[] buffer, int offset, int blockIndex) {
        buffer[offset + 0] = (byte) (blockIndex / 0x1000000);
        buffer[offset + 1] = (byte) (blockIndex / 0x10000);
        buffer[offset + 2] = (byte) (blockIndex / 0x100);
        buffer[offset + 3] = (byte) blockIndex;
    }

    /**
     * Only the first MAC input has the four index bytes appended. Each later round MACs the
     * previous output alone, and tmp accumulates all outputs through ByteArrays3.xorPadded.
     */
    private static void computeBlock(byte[] output, int outputOffset, Mac mac, byte[] input, int iterations, int blockIndex) {
        int hLen = mac.getMacLength();
        byte[] tmp = new byte[hLen];
        byte[] buf = new byte[input.length + 4];
        System.arraycopy(input, 0, buf, 0, input.length);
        writeInt(buf, input.length, blockIndex);
        for (int i = 0; i < iterations; ++i) {
            // doFinal resets the Mac after each call, so the same keyed instance can be reused for
            // the next round and the next block.
            buf = mac.doFinal(buf);
            tmp = ByteArrays3.xorPadded(tmp, buf);
        }
        // Copies exactly hLen bytes, so output must have that much room from outputOffset.
        System.arraycopy(tmp, 0, output, outputOffset, hLen);
    }

    public static byte[] deriveKey(byte[] localSecret, byte[] nonce, int iterations, int keyLengthBytes)
            throws NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec k = new SecretKeySpec(localSecret,
                StringTable.decode("", '\u00cb', '\u0097', (char) 3));
        Mac mac = Mac.getInstance(StringTable.decodePair("", '~', (char) 0));
        mac.init(k);

        int hLen = mac.getMacLength();
        int l = Math.max(keyLengthBytes, hLen);
        int r = keyLengthBytes - (l - 1) * hLen;
        byte[] derivedKey = new byte[l * hLen];
        int offset = 0;
        // Blocks are placed back to back, each hLen bytes long, starting at offset 0.
        for (int i = 1; i <= l; ++i) {
            computeBlock(derivedKey, offset, mac, nonce, iterations, i);
            offset += hLen;
        }
        // For example, keyLengthBytes 16 with a 32-byte MAC gives l 32 and r equal to 16 - 31*32,
        // which is below hLen, so only the first 16 bytes are returned.
        if (r < hLen) {
            byte[] dk = new byte[keyLengthBytes];
            System.arraycopy(derivedKey, 0, dk, 0, keyLengthBytes);
            return dk;
        }
        return derivedKey;
    }

    /**
     * An unknown charset name makes Charset.forName throw an unchecked exception rather than one
     * of the declared exceptions.
     */
    public static byte[] deriveKeyFromStrings(String key, String nonce, int iterations, int keyLengthBytes)
            throws InvalidKeyException, NoSuchAlgorithmException {
        Charset charset = Charset.forName(StringTable.decodePair("", '\u0088', (char) 1));
        byte[] tmp = key.getBytes(charset);
        charset = Charset.forName(StringTable.decode("", 'j', '0', (char) 0));
        byte[] salt = nonce.getBytes(charset);
        return deriveKey(tmp, salt, iterations, keyLengthBytes);
    }

    public static class XorKdf {
        private XorKdf() {
        }

        private static void writeInt(byte[] buffer, int offset, int blockIndex) {
            buffer[offset + 0] = (byte) (blockIndex / 0x1000000);
            buffer[offset + 1] = (byte) (blockIndex / 0x10000);
            buffer[offset + 2] = (byte) (blockIndex / 0x100);
            buffer[offset + 3] = (byte) blockIndex;
        }

        /**
         * Loops over dst.length, so src must be at least as long. Both arrays are hLen bytes here.
         */
        private static void xorInto(byte[] dst, byte[] src) {
            for (int i = 0; i < dst.length; ++i) {
                dst[i] ^= src[i];
            }
        }

        private static void computeBlock(byte[] output, int outputOffset, Mac mac, byte[] input, int iterations, int blockIndex) {
            int hLen = mac.getMacLength();
            byte[] tmp = new byte[hLen];
            byte[] buf = new byte[input.length + 4];
            System.arraycopy(input, 0, buf, 0, input.length);
            writeInt(buf, input.length, blockIndex);
            for (int i = 0; i < iterations; ++i) {
                buf = mac.doFinal(buf);
                xorInto(tmp, buf);
            }
            System.arraycopy(tmp, 0, output, outputOffset, hLen);
        }

        public static byte[] deriveKey(byte[] localSecret, byte[] nonce, int iterations, int keyLengthBytes)
                throws NoSuchAlgorithmException, InvalidKeyException {
            SecretKeySpec k = new SecretKeySpec(localSecret, StringTable.decode("", '\u00c1', '\u00eb', (char) 2));
            Mac mac = Mac.getInstance(StringTable.decodePair("", '\u009f', (char) 2));
            mac.init(k);

            int hLen = mac.getMacLength();
            int l = Math.max(keyLengthBytes, hLen);
            int r = keyLengthBytes - (l - 1) * hLen;
            byte[] derivedKey = new byte[l * hLen];
            int offset = 0;
            for (int i = 1; i <= l; ++i) {
                computeBlock(derivedKey, offset, mac, nonce, iterations, i);
                offset += hLen;
            }
            if (r < hLen) {
                byte[] dk = new byte[keyLengthBytes];
                System.arraycopy(derivedKey, 0, dk, 0, keyLengthBytes);
                return dk;
            }
            return derivedKey;
        }
    }
}
