/*
 * CharRange covering code points 65536 through 1114111, the supplementary planes. wrap folds any
 * int into that range by taking it modulo 1048576 and adding 65536, and unwrap removes the 65536
 * offset again.
 */
package app.crypto;

/**
 * A range of unicode code points within the Unicode supplementary planes.
 */
public final class SupplementaryPlaneMapper extends CharRange {

    private static final int BMP_SIZE = 65536; // this includes the surrogate pairs
    private static final int SUPPLEMENTARY_SIZE = 1048576;
    private static final int CODE_POINT_LIMIT = 1114112;


    @Override
    public int period() {
        return SUPPLEMENTARY_SIZE;
    }

    @Override
    public int wrap(int codePoint) {
        int result = codePoint % SUPPLEMENTARY_SIZE;
        // Java's % keeps the sign of the dividend. So -1 gives -1, which becomes 1048575 here and
        // wraps to 1114111.
        if (result < 0) { result += SUPPLEMENTARY_SIZE; }

        return result + BMP_SIZE;
    }

    @Override
    public boolean inRange(int codePoint) {
        if (codePoint < BMP_SIZE) { return false; }
        return codePoint < CODE_POINT_LIMIT;
    }

    @Override
    public int unwrap(int codePoint) {
        // Checked only when assertions are enabled; otherwise a value below 65536 yields a
        // negative result.
        assert codePoint >= BMP_SIZE : "A pre-compacted codepoint should be greater than 65536";

        return codePoint - BMP_SIZE;
    }
}
