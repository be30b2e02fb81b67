package app.crypto;

/**
 * A finite field that extends its subfield by a polynomial (GF(2^m) over GF(2)): the polynomial is its key spec.
 */
public interface KeyProvider4 extends Cursor2 {
    Permutation getKeySpec();
}
