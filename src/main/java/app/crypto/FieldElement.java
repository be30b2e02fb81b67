package app.crypto;

import java.math.BigInteger;

/**
 * Element of the P-384 prime field, held in twelve 32-bit words (FieldArith's arithmetic); the point CurvePoint7
 * reads and writes its words.
 */
public class FieldElement extends FieldElement4 {

    public int[] limbs;

    public FieldElement(BigInteger x) {
        this.limbs = FieldArith.fromBigInteger(x);
    }

    public FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    public BigInteger toBigInteger() {
        return FieldArith.of(limbs);
    }

    public String getFieldName() {
        return "SecP384R1Field";
    }

    public int getFieldSize() {
        return 384;
    }

    public boolean isZero() {
        return crypto.IntArrays.isAllZero(12, limbs);
    }

    public boolean isOne() {
        if (limbs[0] != 1) {
            return false;
        }
        for (int i = 1; i < 12; ++i) {
            if (limbs[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public boolean testBitZero() {
        return (limbs[0] & 1) == 1;
    }

    public FieldElement4 add(FieldElement4 b) {
        int[] z = new int[12];
        FieldArith.addTo(limbs, ((FieldElement) b).limbs, z);
        return new FieldElement(z);
    }

    public FieldElement4 addOne() {
        int[] z = new int[12];
        FieldArith.addOne(limbs, z);
        return new FieldElement(z);
    }

    public FieldElement4 subtract(FieldElement4 b) {
        int[] z = new int[12];
        FieldArith.subtractFrom(limbs, ((FieldElement) b).limbs, z);
        return new FieldElement(z);
    }

    public FieldElement4 multiply(FieldElement4 b) {
        int[] z = new int[12];
        FieldArith.multiplyTo(limbs, ((FieldElement) b).limbs, z);
        return new FieldElement(z);
    }

    public FieldElement4 divide(FieldElement4 b) {
        return multiply(b.invert());
    }

    public FieldElement4 negate() {
        int[] z = new int[12];
        FieldArith.negateTo(limbs, z);
        return new FieldElement(z);
    }

    public FieldElement4 square() {
        int[] z = new int[12];
        FieldArith.squareTo(limbs, z);
        return new FieldElement(z);
    }

    public FieldElement4 invert() {
        return new FieldElement(toBigInteger().modInverse(FieldArith.P));
    }

    /** p = 3 mod 4: the root is x^((p+1)/4) when there is one. */
    public FieldElement4 sqrt() {
        BigInteger p = FieldArith.P, x = toBigInteger();
        BigInteger r = x.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
        return r.multiply(r).mod(p).equals(x) ? new FieldElement(r) : null;
    }

    public boolean equals(Object other) {
        return other instanceof FieldElement && java.util.Arrays.equals(limbs, ((FieldElement) other).limbs);
    }

    public int hashCode() {
        return 0x5B3A1 ^ java.util.Arrays.hashCode(limbs);
    }
}
