package app.crypto;

import java.math.BigInteger;

/**
 * The multiplier of the Koblitz curves (a = 0 or 1, b = 1 over GF(2^m)): k * P through the tau-adic non-adjacent form
 * of k, where tau is the Frobenius map (x, y) -> (x^2, y^2) and tau^2 = mu * tau - 2 with mu = 1 for a = 1, -1 for
 * a = 0 (Solinas, "Efficient arithmetic on Koblitz curves", 2000).
 */
public class BinaryInfinity extends ScalarMultiplier {

    public CurvePoint5 scalarMultiply(CurvePoint5 point, BigInteger k) {
        Curve curve = point.getCurve();
        int mu = curve.getA().isZero() ? -1 : 1;

        // digits of k in Z[tau], lowest first: while r0 + r1 * tau is not 0, take u = r0 mods 4 (0 where r0 is even),
        // subtract it and divide by tau
        int[] digits = new int[2 * k.bitLength() + 8];
        int length = 0;
        BigInteger r0 = k, r1 = BigInteger.ZERO;
        while (r0.signum() != 0 || r1.signum() != 0) {
            int u = 0;
            if (r0.testBit(0)) {
                u = 2 - r0.subtract(r1.shiftLeft(1)).mod(BigInteger.valueOf(4)).intValue();
                r0 = r0.subtract(BigInteger.valueOf(u));
            }
            digits[length++] = u;
            BigInteger half = r0.shiftRight(1);
            r0 = mu == 1 ? r1.add(half) : r1.subtract(half);
            r1 = half.negate();
        }

        CurvePoint5 negated = point.negate();
        CurvePoint5 q = curve.getInfinity();
        for (int i = length - 1; i >= 0; --i) {
            q = tau(q);
            if (digits[i] != 0) {
                q = q.add(digits[i] > 0 ? point : negated);
            }
        }
        return q;
    }

    // The Frobenius map squares every coordinate, in any of the binary coordinate systems
    private static CurvePoint5 tau(CurvePoint5 p) {
        if (p.isInfinity()) {
            return p;
        }
        FieldElement4[] zs = new FieldElement4[p.zs.length];
        for (int i = 0; i < zs.length; ++i) {
            zs[i] = p.zs[i].square();
        }
        return p.getCurve().createRawPoint(p.x.square(), p.y.square(), zs, p.withCompression);
    }
}
