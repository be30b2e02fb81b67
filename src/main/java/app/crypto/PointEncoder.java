package app.crypto;

import java.math.BigInteger;

/**
 * Checks on the points that the multipliers return.
 */
public class PointEncoder {

    /** A prime field is its own extension of degree 1. */
    public static boolean isPrimeField(BigKeySource field) {
        return field.getBitLength() == 1;
    }

    /** The point itself, once it is seen to lie on its curve. */
    public static CurvePoint5 encode(CurvePoint5 point) {
        if (!point.isInfinity() && point.getCurve() != null && !point.satisfiesCurveEquation()) {
            throw new IllegalStateException("Invalid result");
        }
        return point;
    }

    /** a * p + b * q, doubling once for both scalars (Shamir's trick); the scalars may be negative. */
    public static CurvePoint5 encodeWithConverter(CurvePoint5 p, BigInteger a, CurvePoint5 q, BigInteger b) {
        if (a.signum() < 0) {
            p = p.negate();
            a = a.negate();
        }
        if (b.signum() < 0) {
            q = q.negate();
            b = b.negate();
        }
        CurvePoint5 sum = p.add(q);
        CurvePoint5 r = p.getCurve().getInfinity();
        for (int i = Math.max(a.bitLength(), b.bitLength()) - 1; i >= 0; --i) {
            r = r.twice();
            boolean ai = a.testBit(i), bi = b.testBit(i);
            if (ai || bi) {
                r = r.add(ai ? (bi ? sum : p) : q);
            }
        }
        return encode(r);
    }

    /** a * p + b * map(p). */
    public static CurvePoint5 encodeWithConverterAlt(CurvePoint5 p, BigInteger a, PointConverter map, BigInteger b) {
        return encodeWithConverter(p, a, map.convertPoint(p), b);
    }
}
