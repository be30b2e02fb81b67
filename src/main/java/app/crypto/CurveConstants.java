package app.crypto;

import java.math.BigInteger;

/**
 * Small integers the curve arithmetic and key generation use.
 */
public interface CurveConstants {
    BigInteger ZERO = BigInteger.valueOf(0);
    BigInteger ONE = BigInteger.valueOf(1);
    BigInteger TWO = BigInteger.valueOf(2);
}
