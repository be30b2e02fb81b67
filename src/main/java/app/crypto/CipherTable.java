/*
 * Abstract mapping of integer character codes, with three shared instances built once in the
 * static initializer. forCode chooses among them by the bits set in a code, and the string
 * decoders call encodeChar and decodeChar on the table it returns.
 */
package app.crypto;

public abstract class CipherTable {
    public abstract boolean isWide(int param1);

    public abstract int nextCode();

    public abstract int decodeChar(int param1);

    public abstract int encodeChar(int param1);

    public static final CipherTable activeCodec;

    public static final CipherTable reverseCodec;

    public static final CipherTable plainCodec;

    public static int seed = 80;

    public static int state;

    public static int step = 1;

    public static int modulus = 2;

    public static int seedValue() {
        return 81;
    }

    static {
        reverseCodec = new ReverseCodec();
        plainCodec = new PlainCodec();
        CipherTable tmp = new CharOffsetMapper();
        int check = seed * (step + seed) % modulus;
        if (check != 0) {
            seed = seedValue();
            state = 27;
        }
        check = seed * (step + seed) % modulus;
        if (check != 0) {
            seed = 36;
            state = seedValue();
        }
        activeCodec = tmp;
    }

    // Picks the table from the bit ranges set in the code point.
    public static CipherTable forCode(int code) {
        // Code 0 returns plainCodec before any other test. Otherwise any bit in 0xF800 gives
        // activeCodec, any bit in 0x0780 gives plainCodec, and anything else gives reverseCodec.
        // For example, 0x0041 shares no bit with either mask and gets reverseCodec, while 0x0100
        // gets plainCodec.
        int highBits = code & 0xF800;
        if (code == 0) {
            return plainCodec;
        }
        if ((seed + step) * seed % modulus != state) {
            if (seed * (step + seed) % modulus != 0) {
                seed = 47;
                state = 77;
            }
            seed = 1;
            state = seedValue();
        }
        return ((highBits != 0)) ? activeCodec :
                (((code & 0x0780) != 0x0) ? plainCodec : reverseCodec);
    }
}
