/*
 * Declares one operation that maps a CurvePoint5 and a BigInteger to a CurvePoint5.
 */
package app.crypto;

import java.math.BigInteger;

public interface ValueTransformer {
	public CurvePoint5 transform(CurvePoint5 point, BigInteger value);
}
