package app.crypto;

import java.math.BigInteger;

/**
 * Element of the finite field an elliptic curve is defined over; each field (prime or binary, with its own limb
 * representation) gives the arithmetic.
 */
public abstract class FieldElement4 {

    public abstract BigInteger toBigInteger();

    public abstract String getFieldName();

    public abstract int getFieldSize();

    public abstract FieldElement4 add(FieldElement4 b);

    public abstract FieldElement4 addOne();

    public abstract FieldElement4 subtract(FieldElement4 b);

    public abstract FieldElement4 multiply(FieldElement4 b);

    public abstract FieldElement4 divide(FieldElement4 b);

    public abstract FieldElement4 negate();

    public abstract FieldElement4 square();

    public abstract FieldElement4 invert();

    /** The square root, or null when the element has none. */
    public abstract FieldElement4 sqrt();

    public int bitLength() {
        return toBigInteger().bitLength();
    }

    public boolean isOne() {
        return bitLength() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    public FieldElement4 multiplyMinusProduct(FieldElement4 b, FieldElement4 x, FieldElement4 y) {
        return multiply(b).subtract(x.multiply(y));
    }

    public FieldElement4 multiplyPlusProduct(FieldElement4 b, FieldElement4 x, FieldElement4 y) {
        return multiply(b).add(x.multiply(y));
    }

    public FieldElement4 squareMinusProduct(FieldElement4 x, FieldElement4 y) {
        return square().subtract(x.multiply(y));
    }

    public FieldElement4 squarePlusProduct(FieldElement4 x, FieldElement4 y) {
        return square().add(x.multiply(y));
    }

    public FieldElement4 squarePow(int pow) {
        FieldElement4 r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    /** Big-endian, unsigned, in as many bytes as the field size needs. */
    public byte[] getEncoded() {
        int length = (getFieldSize() + 7) / 8;
        byte[] bytes = toBigInteger().toByteArray();
        byte[] encoded = new byte[length];
        int start = bytes.length > length ? bytes.length - length : 0;
        System.arraycopy(bytes, start, encoded, length - (bytes.length - start), bytes.length - start);
        return encoded;
    }

    public String toString() {
        return toBigInteger().toString(16);
    }
}
