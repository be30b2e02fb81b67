package app.crypto;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.junit.Test;

/**
 * BlockCipher7, GF(2^239) mod x^239 + x^158 + 1 on four 64-bit words, against the field of SEC 2's sect239k1.
 */
public class Sect239FieldTest {

    private static BigInteger big(long[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 3; i >= 0; --i) {
            v = v.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(x[i])));
        }
        return v;
    }

    @Test
    public void agreesWithTheSect239Field() {
        ECCurve curve = SECNamedCurves.getByName("sect239k1").getCurve();
        Random random = new Random(13);
        for (int i = 0; i < 50; ++i) {
            BigInteger u = new BigInteger(239, random), v = new BigInteger(239, random);
            ECFieldElement a = curve.fromBigInteger(u), b = curve.fromBigInteger(v);
            long[] x = BlockCipher7.fromBigInteger(u), y = BlockCipher7.fromBigInteger(v), z = new long[4];

            BlockCipher7.transformBlocks(x, y, z);
            assertEquals(a.multiply(b).toBigInteger(), big(z));
            BlockCipher7.prepareBlock(x, z);
            assertEquals(a.square().toBigInteger(), big(z));
            BlockCipher7.squareRepeated(x, 5, z);
            assertEquals(a.squarePow(5).toBigInteger(), big(z));
            BlockCipher7.invert(x, z);
            assertEquals(a.invert().toBigInteger(), big(z));
            BlockCipher7.mixRounds(x, z);
            assertEquals(a.sqrt().toBigInteger(), big(z));
            BlockCipher7.prepareBlock2(x, z);
            assertEquals(a.addOne().toBigInteger(), big(z));
            assertEquals(((ECFieldElement.AbstractF2m) a).trace(), BlockCipher7.trace(x));
        }
    }
}
