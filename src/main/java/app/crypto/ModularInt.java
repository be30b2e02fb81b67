package app.crypto;

import java.math.BigInteger;

/**
 * Element of the secp224k1 prime field, held in seven 32-bit words (BlockCipher8's arithmetic); the point CurvePoint6
 * reads and writes its words.
 */
public class ModularInt extends FieldElement4 {

    public int[] value;

    public ModularInt(BigInteger x) {
        this.value = BlockCipher8.fromBigInteger(x);
    }

    public ModularInt(int[] value) {
        this.value = value;
    }

    public BigInteger toBigInteger() {
        return BlockCipher8.of(value);
    }

    public String getFieldName() {
        return "SecP224K1Field";
    }

    public int getFieldSize() {
        return 224;
    }

    public boolean isZero() {
        return LimbConverter.isZeroLimbs(value);
    }

    public boolean isOne() {
        if (value[0] != 1) {
            return false;
        }
        for (int i = 1; i < 7; ++i) {
            if (value[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public boolean testBitZero() {
        return (value[0] & 1) == 1;
    }

    public FieldElement4 add(FieldElement4 b) {
        int[] z = LimbConverter.newLimbs();
        BlockCipher8.add(value, ((ModularInt) b).value, z);
        return new ModularInt(z);
    }

    public FieldElement4 addOne() {
        int[] z = LimbConverter.newLimbs();
        BlockCipher8.addOne(value, z);
        return new ModularInt(z);
    }

    public FieldElement4 subtract(FieldElement4 b) {
        int[] z = LimbConverter.newLimbs();
        BlockCipher8.combineBlocks(value, ((ModularInt) b).value, z);
        return new ModularInt(z);
    }

    public FieldElement4 multiply(FieldElement4 b) {
        int[] z = LimbConverter.newLimbs();
        BlockCipher8.mixBlocks(value, ((ModularInt) b).value, z);
        return new ModularInt(z);
    }

    public FieldElement4 divide(FieldElement4 b) {
        return multiply(b.invert());
    }

    public FieldElement4 negate() {
        int[] z = LimbConverter.newLimbs();
        BlockCipher8.unmixBlock(value, z);
        return new ModularInt(z);
    }

    public FieldElement4 square() {
        int[] z = LimbConverter.newLimbs();
        BlockCipher8.reduceWords(value, z);
        return new ModularInt(z);
    }

    public FieldElement4 invert() {
        return new ModularInt(toBigInteger().modInverse(BlockCipher8.P));
    }

    /** p = 5 mod 8: r = x^((p+3)/8) is a root of x or of -x; in the second case r * 2^((p-1)/4) is one of x. */
    public FieldElement4 sqrt() {
        BigInteger p = BlockCipher8.P, x = toBigInteger();
        if (x.signum() == 0 || x.equals(BigInteger.ONE)) {
            return this;
        }
        BigInteger r = x.modPow(p.add(BigInteger.valueOf(3)).shiftRight(3), p);
        if (!r.multiply(r).mod(p).equals(x)) {
            r = r.multiply(BigInteger.valueOf(2).modPow(p.subtract(BigInteger.ONE).shiftRight(2), p)).mod(p);
        }
        return r.multiply(r).mod(p).equals(x) ? new ModularInt(r) : null;
    }

    public boolean equals(Object other) {
        return other instanceof ModularInt && java.util.Arrays.equals(value, ((ModularInt) other).value);
    }

    public int hashCode() {
        return 0x2D4A3 ^ java.util.Arrays.hashCode(value);
    }
}
