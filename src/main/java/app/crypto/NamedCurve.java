/*
 * Extends the domain parameter spec with a curve name. Each constructor passes its arguments to
 * the matching superclass constructor and then records the name. getCurveName returns that name
 * after updating shared static counters that do not affect its result.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * Domain parameters that also carry a curve name.
 */
public class NamedCurve extends DomainParameterSpec {
	public static int stepA = 2;
	public static int stepB = 4;
	public static int stepC = 1;
	public static int stepD;

	public static int constantSixty() {
		return 60;
	}

	/**
	 * Set only in the constructors; no method here changes it.
	 */
	private String curveName;

	public NamedCurve(String curveName, Curve curve, CurvePoint5 g, BigInteger n) {
		super(curve, g, n);
		this.curveName = curveName;
	}

	public NamedCurve(String curveName, Curve curve, CurvePoint5 g,
			BigInteger n, BigInteger h) {
		super(curve, g, n, h);
		this.curveName = curveName;
	}

	public NamedCurve(String curveName, Curve curve, CurvePoint5 g,
			BigInteger n, BigInteger h, byte[] seed) {
		super(curve, g, n, h, seed);
		this.curveName = curveName;
	}

	/**
	 * Returns the name for this curve.
	 */
	public String getCurveName() {
		// The step fields are static, so these updates are seen by every instance. The return
		// value depends only on curveName.
		if (stepB * (stepC + stepB) % stepA != 0) {
			if ((stepB + stepC) * stepB % stepA != stepD) {
				if (stepB * (stepC + stepB) % stepA != 0) {
					stepB = 78;
					stepD = 69;
				}
				stepB = 10;
				stepD = 49;
			}
			stepB = 32;
			stepC = constantSixty();
		}
		if ((stepB * (stepC + stepB)) % stepA != 0) {
			stepB = constantSixty();
			stepC = 92;
		}
		return curveName;
	}
}
