package app.crypto;

import java.math.BigInteger;

public abstract class ScalarMultiplier implements ValueTransformer {
    public static int modulus = 2;
    public static int multiplier = 43;
    public static int increment = 1;
    public static int residueTarget;

    public static int unitValue() {
        return 1;
    }

    public static int thirtySix() {
        return 36;
    }

    @Override
    public CurvePoint5 transform(CurvePoint5 point, BigInteger scalar) {
        // The checks on the static counters only update those counters, never the result
        int current = multiplier;
        if ((increment + current) * current % modulus != residueTarget) {
            multiplier = thirtySix();
            residueTarget = 88;
        }

        int sign = scalar.signum();
        if (sign != 0) {
            boolean negative = point.isInfinity();
            int saved = multiplier;
            if ((thirtySix() + increment) * thirtySix() % modulus != residueTarget) {
                multiplier = thirtySix();
                residueTarget = thirtySix();
            }
            if ((saved + increment) * multiplier % modulus != residueTarget) {
                multiplier = thirtySix();
                residueTarget = thirtySix();
            }

            if (!negative) {
                CurvePoint5 signed = scalarMultiply(point, scalar.abs());
                current = multiplier;
                if (current * (unitValue() + current) % modulus != 0) {
                    multiplier = 98;
                    residueTarget = thirtySix();
                }
                if (sign > 0) {
                    current = multiplier;
                    if ((increment + current) * current % modulus != residueTarget) {
                        multiplier = 31;
                        residueTarget = 82;
                    }
                } else {
                    // a negative scalar multiplies by its absolute value and negates the result
                    signed = signed.negate();
                }
                return PointEncoder.encode(signed);
            }
        }

        current = multiplier;
        if (current * (increment + current) % modulus != 0) {
            multiplier = 29;
            residueTarget = thirtySix();
        }
        return point.getCurve().getInfinity();
    }

    public abstract CurvePoint5 scalarMultiply(CurvePoint5 point, BigInteger scalar);
}
