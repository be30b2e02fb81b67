package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;

/**
 * The word-array prime fields: P-256's (FieldMath) and secp256k1's (KeyTables), each checked on its curve's published
 * generator (y^2 = x^3 + ax + b) and against BigInteger on random values; the 384-bit products (BlockCipher3).
 */
public class PrimeFieldArithmeticTest {

    private static final Random RANDOM = new Random(7);

    private static BigInteger big(int[] x) {
        return LimbOps.toBigInteger(x);
    }

    private static BigInteger random(BigInteger p) {
        return new BigInteger(p.bitLength() + 8, RANDOM).mod(p);
    }

    @Test
    public void p256FieldHoldsTheGeneratorAndAgreesWithBigInteger() {
        X9ECParameters p256 = NISTNamedCurves.getByName("P-256");
        BigInteger p = p256.getCurve().getField().getCharacteristic();
        int[] x = FieldMath.fromBigInteger(p256.getG().getAffineXCoord().toBigInteger());
        int[] y = FieldMath.fromBigInteger(p256.getG().getAffineYCoord().toBigInteger());
        int[] b = FieldMath.fromBigInteger(p256.getCurve().getB().toBigInteger());
        int[] lhs = new int[8], rhs = new int[8], t = new int[8];
        FieldMath.square(y, lhs);
        FieldMath.square(x, rhs);
        FieldMath.multiply(rhs, x, rhs);
        FieldMath.twice(x, t);
        FieldMath.add(t, x, t);
        FieldMath.subtract(rhs, t, rhs);
        FieldMath.add(rhs, b, rhs);
        assertArrayEquals(lhs, rhs);

        for (int i = 0; i < 200; ++i) {
            BigInteger u = i == 0 ? p.subtract(BigInteger.ONE) : random(p), v = random(p);
            int[] a = FieldMath.fromBigInteger(u), c = FieldMath.fromBigInteger(v), z = new int[8];
            FieldMath.multiply(a, c, z);
            assertEquals(u.multiply(v).mod(p), big(z));
            FieldMath.squareN(a, 3, z);
            assertEquals(u.modPow(BigInteger.valueOf(8), p), big(z));
            FieldMath.subtract(a, c, z);
            assertEquals(u.subtract(v).mod(p), big(z));
            FieldMath.negate(a, z);
            assertEquals(u.negate().mod(p), big(z));
            FieldMath.half(a, z);
            assertEquals(u.multiply(BigInteger.valueOf(2).modInverse(p)).mod(p), big(z));
            FieldMath.addOne(a, z);
            assertEquals(u.add(BigInteger.ONE).mod(p), big(z));
        }
    }

    @Test
    public void secp256k1FieldHoldsTheGeneratorAndAgreesWithBigInteger() {
        X9ECParameters k1 = SECNamedCurves.getByName("secp256k1");
        BigInteger p = k1.getCurve().getField().getCharacteristic();
        int[] x = KeyTables.fromBigInteger(k1.getG().getAffineXCoord().toBigInteger());
        int[] y = KeyTables.fromBigInteger(k1.getG().getAffineYCoord().toBigInteger());
        int[] lhs = new int[8], rhs = new int[8];
        KeyTables.encryptBlock(y, lhs);
        KeyTables.encryptBlock(x, rhs);
        KeyTables.deriveKey(rhs, x, rhs);
        KeyTables.add(rhs, KeyTables.fromBigInteger(BigInteger.valueOf(7)), rhs);
        assertArrayEquals(lhs, rhs);

        for (int i = 0; i < 200; ++i) {
            BigInteger u = i == 0 ? p.subtract(BigInteger.ONE) : random(p), v = random(p);
            int[] a = KeyTables.fromBigInteger(u), c = KeyTables.fromBigInteger(v), z = new int[8];
            KeyTables.deriveKey(a, c, z);
            assertEquals(u.multiply(v).mod(p), big(z));
            KeyTables.runRounds(a, 3, z);
            assertEquals(u.modPow(BigInteger.valueOf(8), p), big(z));
            KeyTables.transformBlock(a, c, z);
            assertEquals(u.subtract(v).mod(p), big(z));
            KeyTables.twice(a, z);
            assertEquals(u.shiftLeft(1).mod(p), big(z));
            KeyTables.applyPadding(a, z);
            assertEquals(u.negate().mod(p), big(z));
            KeyTables.expandKey(a, z);
            assertEquals(u.multiply(BigInteger.valueOf(2).modInverse(p)).mod(p), big(z));
            KeyTables.checkDigest(a, z);
            assertEquals(u.add(BigInteger.ONE).mod(p), big(z));
        }
    }

    @Test
    public void products384() {
        BigInteger x = new BigInteger(384, RANDOM), y = new BigInteger(384, RANDOM);
        int[] a = WordArithmetic.toWordArray(384, x), b = WordArithmetic.toWordArray(384, y), zz = new int[24];
        BlockCipher3.processBlock(a, b, zz);
        assertEquals(x.multiply(y), big(zz));
        BlockCipher3.keySchedule(a, zz);
        assertEquals(x.multiply(x), big(zz));
    }
}
