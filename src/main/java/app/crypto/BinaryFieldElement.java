package app.crypto;

import java.math.BigInteger;

/**
 * Element of GF(2^m) with the reduction polynomial x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0 for a trinomial), held
 * as the bits of a BigInteger (bit i the coefficient of x^i).
 */
public class BinaryFieldElement extends FieldElement4 {

    protected final int m;
    protected final int k1;
    protected final int k2;
    protected final int k3;
    protected final BigInteger x;

    public BinaryFieldElement(int m, int k1, int k2, int k3, BigInteger x) {
        if (x == null || x.signum() < 0 || x.bitLength() > m) {
            throw new IllegalArgumentException("x value invalid in F2m field element");
        }
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
        this.x = x;
    }

    private BinaryFieldElement create(BigInteger v) {
        return new BinaryFieldElement(m, k1, k2, k3, v);
    }

    // Clears the bits from m up, as x^m = x^k3 + x^k2 + x^k1 + 1
    private BigInteger reduce(BigInteger v) {
        for (int bit = v.bitLength() - 1; bit >= m; --bit) {
            if (v.testBit(bit)) {
                int low = bit - m;
                v = v.flipBit(bit).flipBit(low).flipBit(low + k1);
                if (k2 != 0) {
                    v = v.flipBit(low + k2).flipBit(low + k3);
                }
            }
        }
        return v;
    }

    public BigInteger toBigInteger() {
        return x;
    }

    public String getFieldName() {
        return "F2m";
    }

    public int getFieldSize() {
        return m;
    }

    public FieldElement4 add(FieldElement4 b) {
        return create(x.xor(b.toBigInteger()));
    }

    public FieldElement4 addOne() {
        return create(x.flipBit(0));
    }

    public FieldElement4 subtract(FieldElement4 b) {
        return add(b);
    }

    public FieldElement4 multiply(FieldElement4 b) {
        BigInteger a = x, y = b.toBigInteger(), product = BigInteger.ZERO;
        for (int i = 0; i < y.bitLength(); ++i) {
            if (y.testBit(i)) {
                product = product.xor(a.shiftLeft(i));
            }
        }
        return create(reduce(product));
    }

    public FieldElement4 divide(FieldElement4 b) {
        return multiply(b.invert());
    }

    public FieldElement4 negate() {
        return this;
    }

    public FieldElement4 square() {
        return multiply(this);
    }

    /** x^(2^m - 2), by x^(2^k - 1) = (x^(2^(k-1) - 1))^2 * x. */
    public FieldElement4 invert() {
        if (x.signum() == 0) {
            throw new IllegalStateException();
        }
        FieldElement4 t = this;
        for (int k = 2; k < m; ++k) {
            t = t.square().multiply(this);
        }
        return t.square();
    }

    /** x^(2^(m-1)); every element of GF(2^m) has one square root. */
    public FieldElement4 sqrt() {
        return squarePow(m - 1);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BinaryFieldElement)) {
            return false;
        }
        BinaryFieldElement b = (BinaryFieldElement) other;
        return m == b.m && k1 == b.k1 && k2 == b.k2 && k3 == b.k3 && x.equals(b.x);
    }

    public int hashCode() {
        return x.hashCode() ^ m ^ Integer.rotateLeft(k1, 8) ^ Integer.rotateLeft(k2, 16) ^ Integer.rotateLeft(k3, 24);
    }
}
