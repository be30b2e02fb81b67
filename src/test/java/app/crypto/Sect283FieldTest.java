package app.crypto;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.junit.Test;

/**
 * BitMixer, GF(2^283) mod x^283 + x^12 + x^7 + x^5 + 1 on five 64-bit words, against the field of SEC 2's sect283k1.
 */
public class Sect283FieldTest {

    @Test
    public void agreesWithTheSect283Field() {
        ECCurve curve = SECNamedCurves.getByName("sect283k1").getCurve();
        Random random = new Random(11);
        for (int i = 0; i < 50; ++i) {
            BigInteger u = new BigInteger(283, random), v = new BigInteger(283, random);
            ECFieldElement a = curve.fromBigInteger(u), b = curve.fromBigInteger(v);
            long[] x = BitMixer.fromBigInteger(u), y = BitMixer.fromBigInteger(v), z = new long[5];

            BitMixer.mixBlocks(x, y, z);
            assertEquals(a.multiply(b).toBigInteger(), BigLimbs.toBigInteger(z));
            BitMixer.squareBlock(x, z);
            assertEquals(a.square().toBigInteger(), BigLimbs.toBigInteger(z));
            BitMixer.applyRound(x, 5, z);
            assertEquals(a.squarePow(5).toBigInteger(), BigLimbs.toBigInteger(z));
            BitMixer.exponentiate(x, z);
            assertEquals(a.invert().toBigInteger(), BigLimbs.toBigInteger(z));
            BitMixer.transformBlock(x, z);
            assertEquals(a.sqrt().toBigInteger(), BigLimbs.toBigInteger(z));
            BitMixer.xorWithKey(x, y, z);
            assertEquals(a.add(b).toBigInteger(), BigLimbs.toBigInteger(z));
            BitMixer.copyBlockFlipLowBit(x, z);
            assertEquals(a.addOne().toBigInteger(), BigLimbs.toBigInteger(z));
            assertEquals(((ECFieldElement.AbstractF2m) a).trace(), BitMixer.extractBit(x));
        }
    }
}
