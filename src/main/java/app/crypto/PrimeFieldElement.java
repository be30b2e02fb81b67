package app.crypto;

import java.math.BigInteger;

/**
 * Element of the prime field of characteristic q, held as a BigInteger in [0, q).
 */
public class PrimeFieldElement extends FieldElement4 {

    protected final BigInteger q;
    protected final BigInteger x;

    public PrimeFieldElement(BigInteger q, BigInteger x) {
        if (x == null || x.signum() < 0 || x.compareTo(q) >= 0) {
            throw new IllegalArgumentException("x value invalid for Fp field element");
        }
        this.q = q;
        this.x = x;
    }

    private FieldElement4 create(BigInteger v) {
        return new PrimeFieldElement(q, v.mod(q));
    }

    public BigInteger toBigInteger() {
        return x;
    }

    public String getFieldName() {
        return "Fp";
    }

    public int getFieldSize() {
        return q.bitLength();
    }

    public FieldElement4 add(FieldElement4 b) {
        return create(x.add(b.toBigInteger()));
    }

    public FieldElement4 addOne() {
        return create(x.add(BigInteger.ONE));
    }

    public FieldElement4 subtract(FieldElement4 b) {
        return create(x.subtract(b.toBigInteger()));
    }

    public FieldElement4 multiply(FieldElement4 b) {
        return create(x.multiply(b.toBigInteger()));
    }

    public FieldElement4 divide(FieldElement4 b) {
        return create(x.multiply(b.toBigInteger().modInverse(q)));
    }

    public FieldElement4 negate() {
        return create(x.negate());
    }

    public FieldElement4 square() {
        return create(x.multiply(x));
    }

    public FieldElement4 invert() {
        return create(x.modInverse(q));
    }

    // Tonelli-Shanks; null where x is no square
    public FieldElement4 sqrt() {
        if (x.signum() == 0 || x.equals(BigInteger.ONE)) {
            return this;
        }
        BigInteger qMinusOne = q.subtract(BigInteger.ONE);
        if (!x.modPow(qMinusOne.shiftRight(1), q).equals(BigInteger.ONE)) {
            return null;
        }
        int s = qMinusOne.getLowestSetBit();
        BigInteger t = qMinusOne.shiftRight(s);
        BigInteger z = BigInteger.valueOf(2);
        while (z.modPow(qMinusOne.shiftRight(1), q).equals(BigInteger.ONE)) {
            z = z.add(BigInteger.ONE);
        }
        BigInteger c = z.modPow(t, q), r = x.modPow(t.add(BigInteger.ONE).shiftRight(1), q), u = x.modPow(t, q);
        while (!u.equals(BigInteger.ONE)) {
            int i = 0;
            for (BigInteger v = u; !v.equals(BigInteger.ONE); v = v.multiply(v).mod(q)) {
                ++i;
            }
            BigInteger b = c.modPow(BigInteger.ONE.shiftLeft(s - i - 1), q);
            r = r.multiply(b).mod(q);
            c = b.multiply(b).mod(q);
            u = u.multiply(c).mod(q);
            s = i;
        }
        return create(r);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PrimeFieldElement)) {
            return false;
        }
        PrimeFieldElement o = (PrimeFieldElement) other;
        return q.equals(o.q) && x.equals(o.x);
    }

    public int hashCode() {
        return q.hashCode() ^ x.hashCode();
    }
}
