package field;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.junit.Test;

/**
 * Sect131Field, GF(2^131) mod x^131 + x^8 + x^3 + x^2 + 1 on three 64-bit words, against the field of SEC 2's sect131r1.
 */
public class Sect131FieldTest {

    private static BigInteger big(long[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 2; i >= 0; --i) {
            v = v.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(x[i])));
        }
        return v;
    }

    @Test
    public void agreesWithTheSect131Field() {
        ECCurve curve = SECNamedCurves.getByName("sect131r1").getCurve();
        Random random = new Random(7);
        for (int i = 0; i < 50; ++i) {
            BigInteger u = new BigInteger(131, random), v = new BigInteger(131, random);
            ECFieldElement a = curve.fromBigInteger(u), b = curve.fromBigInteger(v);
            long[] x = Sect131Field.fromBigInteger(u), y = Sect131Field.fromBigInteger(v), z = new long[3];

            // two products summed unreduced, then reduced once
            long[] acc = new long[5];
            Sect131Field.fieldMultiply(x, y, acc);
            Sect131Field.fieldMultiply(x, x, acc);
            Sect131Field.reduce(acc, z);
            assertEquals(a.multiply(b).add(a.square()).toBigInteger(), big(z));
            Sect131Field.fieldSquare(x, z);
            assertEquals(a.square().toBigInteger(), big(z));
            Sect131Field.fieldInvert(x, z);
            assertEquals(a.invert().toBigInteger(), big(z));
            Sect131Field.fieldSqrt(x, z);
            assertEquals(a.sqrt().toBigInteger(), big(z));
            assertEquals(((ECFieldElement.AbstractF2m) a).trace(), Sect131Field.trace(x));
        }
    }
}
