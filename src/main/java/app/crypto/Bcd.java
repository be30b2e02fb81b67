package app.crypto;

/**
 * Binary-coded decimal: two decimal digits a byte.
 */
public final class Bcd {

    private Bcd() {
    }

    /**
     * @param digits a decimal number
     * @return its digits, two a byte, with a leading 0 digit where their count is odd
     */
    public static byte[] encode(String digits) {
        return ByteArrays3.fromHexPadded(digits, '0');
    }
}
