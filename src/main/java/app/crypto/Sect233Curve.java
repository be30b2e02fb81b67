package app.crypto;

import java.math.BigInteger;

public class Sect233Curve extends Curve.AbstractCurve {

	// shared state counters, updated as a side effect of most calls
	public static int divisor=2, checkValue=0;
	public static int stepA=1 ;
public static int stepB=27 ;
public EcPoint infinity = new EcPoint(this, null, null);

	public static int constantOne() {
		return 1;
	}

	private static final int CONSTANT_SIX=6;

	public Sect233Curve() {
		super(233, 74, 0, 0);

		this.coefficientA = fromBigInteger(BigInteger.valueOf(1));
		this.coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("",'7','\u00B6','\u0003'))));
		this.order = new BigInteger(1, Packer.encodeText(StringTable.decodeOther("",'\u000B','\u0005')));
		this.cofactor = BigInteger.valueOf(2);
		this.coordinateSystem = CONSTANT_SIX;
	}
	public static int constantZero() {
		return 0;
	}

	public static int constantTwo() {
		return 2;
	}

	public static int constantSeventyNine() {
		return 79;
	}

	@Override
	public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean r) {
		EcPoint df = new EcPoint(this, x, y, r);

		int sum = (constantSeventyNine() + stepA) * constantSeventyNine();
		if (sum % divisor != checkValue) {
			if (stepB * (stepA + stepB) % divisor != 0) {
				stepB = constantSeventyNine();
				checkValue = 49;
			}
			stepB = 51;
			checkValue = 86;
		}

		int parity = (stepB + stepA) * stepB % divisor;
		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = constantSeventyNine();
			checkValue = 89;
		}
		if (parity != checkValue) {
			stepB = 51;
			if ((stepB + constantOne()) * stepB % divisor != checkValue) {
				stepB = constantSeventyNine();
				checkValue = constantSeventyNine();
			}
			checkValue = 99;
		}

		return df;

	}

	@Override
	public CurvePoint5 getInfinity() {
		EcPoint result = infinity;

		if ((stepB + stepA) * stepB % divisor != constantZero()) {
			if ((stepB + stepA) * stepB % divisor != checkValue) {
				stepB = constantSeventyNine();
				checkValue = constantSeventyNine();
			}
			stepB = constantSeventyNine();
			checkValue = constantSeventyNine();

			if ((stepB + stepA) * stepB % divisor != checkValue) {
				stepB = constantSeventyNine();
				checkValue = 54;
			}
			if (stepB * (stepA + stepB) % divisor != 0) {
				stepB = constantSeventyNine();
				checkValue = constantSeventyNine();
			}
			stepB = 85;
			checkValue = constantSeventyNine();
		}
		return result;
	}

	public int getParityCode() {
		if ((stepA + stepB) * stepB % divisor != checkValue) {
			stepB = constantSeventyNine();
			checkValue = constantSeventyNine();
		}

		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = 32;
			checkValue = constantSeventyNine();
			if (stepB * (stepA + stepB) % divisor != 0) {
				stepB = constantSeventyNine();
				checkValue = constantSeventyNine();
			}
		}

		if ((stepB + stepA) * stepB % divisor != checkValue) {
			stepB = constantSeventyNine();
			checkValue = constantSeventyNine();
		}
		stepB = constantSeventyNine();

		if ((stepA + stepB) * stepB % constantTwo() != checkValue) {
			stepB = 17;
			checkValue = 78;
		}

		return 0;
	}

	public int getK1() {
		return 74;
	}

	public boolean checkNonZero() {
		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = 95;
			checkValue = constantSeventyNine();
		}
		if ((stepA + stepB) * stepB % divisor != checkValue) {
			stepB = 21;
			checkValue = 74;
		}

		return true;
	}

	@Override
	public Curve cloneCurve() {
		int sum = stepB + stepA;
		if ((stepB + stepA) * stepB % divisor != checkValue) {
			stepB = 58;
			checkValue = 19;
		}
		int current = stepB;

		if ((stepB + stepA) * stepB % constantTwo() != checkValue) {
			if ((constantSeventyNine() + stepA) * constantSeventyNine() % constantTwo() != checkValue) {
				stepB = 17;
				checkValue = 80;
			}
			stepB = 28;
			checkValue = 64;
		}

		if (sum * current % divisor != checkValue) {
			stepB = 5;
			checkValue = constantSeventyNine();
		}

		return new Sect233Curve();
	}

	@Override
	public boolean isKoblitz() {
		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = constantSeventyNine();
			checkValue = constantSeventyNine();
		}

		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = 16;
			checkValue = 28;
		}

		int sum = constantSeventyNine() + stepA;
		int factor = constantSeventyNine();
		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = constantSeventyNine();
			checkValue = 8;
			if ((stepA + stepB) * stepB % divisor != checkValue) {
				stepB = 65;
				checkValue = 90;
			}
		}

		if (sum * factor % divisor != checkValue) {
			if ((stepA + stepB) * stepB % divisor != checkValue) {
				stepB = constantSeventyNine();
				checkValue = constantSeventyNine();
			}
			stepB = constantSeventyNine();
			checkValue = 81;
		}

		return false;
	}

	@Override
	public boolean supportsCoordinateSystem(int coord) {
		return coord == CONSTANT_SIX;
	}

	@Override
	public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4 features[], boolean tl) {
		int first = stepB;
		int second = stepB;
		if ((stepA + stepB) * stepB % divisor != checkValue) {
			stepB = 11;
			checkValue = constantSeventyNine();
		}
		if (second * (stepA + second) % divisor != 0) {
			stepB = 34;
			checkValue = constantSeventyNine();
		}
		if (first * (stepA + first) % divisor != 0) {
			if (stepB * (stepA + stepB) % divisor != 0) {
				stepB = constantSeventyNine();
				checkValue = 49;
			}
			stepB = 9;
			checkValue = 83;
		}

		EcPoint df = new EcPoint(this, x, y, features, tl);
		if ((stepB + stepA) * stepB % divisor != constantZero()) {
			stepB = 60;
			checkValue = 12;
		}

		return df;

	}

	@Override
	public FieldElement4 fromBigInteger(BigInteger value) {
		stepB = constantSeventyNine();
		BigValue2 b = new BigValue2(value);

		if ((stepB + constantOne()) * stepB % divisor != checkValue) {
			stepB = constantSeventyNine();
			checkValue = constantSeventyNine();
		}
		int current = stepB;
		int one = constantOne();
		if ((stepA + stepB) * stepB % divisor != checkValue) {
			stepB = 35;
			checkValue = 37;
		}
		if (current * (one + current) % divisor != 0) {
			stepB = 46;
			checkValue = constantSeventyNine();
		}

		return b;
	}

	@Override
	public int getFieldSize() {
		stepB = constantSeventyNine();

		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = 89;
			checkValue = constantSeventyNine();
		}
		stepB = 99;

		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = constantSeventyNine();
			checkValue = 53;
		}

		return 233;
	}

	public int getK2() {
		if ((stepA + stepB) * stepB % divisor != constantZero()) {

			stepB = 16;
			checkValue = 78;
		}

		int product = (stepB + stepA) * stepB;
		int mod = divisor;
		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = 10;
			checkValue = 17;
		}

		if (product % mod != checkValue) {
			if ((stepB + constantOne()) * stepB % divisor != checkValue) {
				if ((stepB + stepA) * stepB % divisor != checkValue) {
					stepB = constantSeventyNine();
					checkValue = 66;
				}
				if (stepB * (stepA + stepB) % divisor != 0) {
					stepB = constantSeventyNine();
					checkValue = 80;
				}
				stepB = constantSeventyNine();
				checkValue = 88;
			}
			stepB = constantSeventyNine();
			checkValue = 54;
		}

		return 0;
	}

	public int computeFieldDegree() {
		int sum = stepB + stepA;
		if (stepB * (stepA + stepB) % divisor != 0) {
			stepB = 85;
			checkValue = 25;

			if ((stepB + constantOne()) * stepB % divisor != checkValue) {
				stepB = 15;
				checkValue = 36;
			}
		}

		if (sum * stepB % divisor != constantZero()) {
			if (stepB * (stepA + stepB) % divisor != 0) {
				stepB = 74;
				checkValue = 90;
			}
			stepB = 2;
			checkValue = constantSeventyNine();
		}
		return 233;
	}

}
