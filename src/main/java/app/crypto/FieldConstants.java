package app.crypto;

import java.math.BigInteger;

/**
 * Curve coefficients that FieldCurve names: secp224k1's a is 0.
 */
public class FieldConstants {

    public static final BigInteger curveP = BigInteger.ZERO;
}
