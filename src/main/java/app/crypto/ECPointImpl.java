/*
 * Implements addition, doubling, negation and point-compression support for curve points held as
 * x, y and a single z, where the stored y is not the affine y. getYCoord turns it back into an
 * affine y as (y + x)·x divided by z, and the affine branch of add stores its result as y/x + x.
 * add, twice, twicePlus and negate each read the raw coordinates and exit early for infinity and
 * for points whose x is zero. Otherwise they build a fresh ECPointImpl that carries the same
 * compression flag. Points with x zero get special handling throughout: doubling one gives
 * infinity, negating one returns it unchanged, and new ones are built with y equal to the square
 * root of the curve's b. The static counters are shared by every instance, and the checks placed
 * between the arithmetic steps may rewrite them on any call.
 */
package app.crypto;

/**
 * Relies on the base class to hold curve, x, y and the zs array; every method here reads z as
 * zs[0] only.
 */
public class ECPointImpl extends CurvePoint5.AbstractPoint {

    // Shared counters updated by the arithmetic checks below; they never feed into the point arithmetic.
    public static int stateOne = 1;
    public static int modulus = 2;
    public static int stateCounter = 93;
    public static int stateCheck = 0;
    /**
     * Same as the four-argument constructor with withCompression set to false.
     */
    public ECPointImpl(Curve curve, FieldElement4 x, FieldElement4 y) {
        this(curve, x, y, false);
    }
    public ECPointImpl(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression) {
        super(curve, x, y);
        // Only a mismatch is rejected, where one coordinate is null and the other is not; both
        // null or both set are accepted.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException(StringTable.decode("", (char) 98, (char) 1));
        }
        this.withCompression = withCompression;
    }
    /**
     * Used by the arithmetic to attach the z it computed; unlike the constructor above, it
     * performs no null check on x and y.
     */
    public ECPointImpl(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    /**
     * These four return fixed values and are called only from the counter checks, never from the
     * field arithmetic.
     */
    public static int constantOne() {
        return 1;
    }

    public static int constantFiftyEight() {
        return 58;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    /**
     * Computes twice this point plus b in one pass, but only when b is stored with z equal to one
     * and a nonzero x; every other b goes through twice().add(b).
     */
    @Override
    public CurvePoint5 twicePlus(CurvePoint5 b) {
        // Twice infinity is infinity, so the sum reduces to b.
        if (isInfinity())
            return b;
        if (b.isInfinity()) {
            return twice();
        }
        Curve curve = getCurve();
        FieldElement4 X1 = x;
        // twice() maps any point with x zero to infinity, so twice this plus b is just b.
        if (X1.isZero()) {
            return b;
        }
        FieldElement4 X2 = b.getRawXCoord();
        FieldElement4 Z2 = b.getZCoord(0);
        // The combined formula below reads b's raw x and y as if z were one, so a b with any other
        // z must use the separate doubling and addition.
        if (X2.isZero() || !Z2.isOne()) {
            return twice().add(b);
        }

        FieldElement4 Y1 = y;
        FieldElement4 Z1 = zs[0];

        FieldElement4 Y2 = b.getRawYCoord();
        FieldElement4 X1Sq = X1.square();
        FieldElement4 Y1Sq = Y1.square();
        // T is Y1² + Y1·Z1 + Z1², the same sum that twice() calls A, so a zero T here would match
        // twice()'s x-zero case.
        FieldElement4 Z1Sq = Z1.square();
        FieldElement4 Y1Z1 = Y1.multiply(Z1);
        FieldElement4 T = Z1Sq.add(Y1Sq).add(Y1Z1);
        if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
            stateCounter = 81;
            stateCheck = constantFiftyEight();
        }
        // T_Y2 is b's y plus one and is used only when forming the final y.
        FieldElement4 T_Y2 = Y2.addOne();
        FieldElement4 numerator = Y2.multiply(Z1Sq).add(Y1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        FieldElement4 denominator = X2.multiply(Z1Sq);
        // inv is the square of X2·Z1² + T, not an inverse. When it is zero, a zero numerator is
        // treated as b equalling the doubled point, so b.twice() is returned; a nonzero numerator
        // gives infinity.
        FieldElement4 inv = denominator.add(T).square();
        if (inv.isZero()) {
            if (numerator.isZero()) {
                return b.twice();
            }
            return curve.getInfinity();
        }
        if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
            stateCounter = constantFiftyEight();
            stateCheck = constantFiftyEight();
        }
        boolean numeratorIsZero = numerator.isZero();
        if ((stateOne + stateCounter) * stateCounter % constantTwo() != stateCheck) {
            stateCounter = 78;
            stateCheck = 10;
        }
        // A zero numerator yields an x-zero result, built with y = sqrt(b) like the other x-zero
        // results.
        if (numeratorIsZero) {
            CurvePoint5 N = new ECPointImpl(curve, numerator, curve.getB().sqrt(), withCompression);
            if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
                stateCounter = 51;
                stateCheck = constantFiftyEight();
            }
            return N;
        }
        // The result has x = numerator²·denominator and z = numerator·inv·Z1². Its y comes from
        // (numerator + inv)² combined with T, T_Y2 and the new z.
        FieldElement4 S = numerator.square().multiply(denominator);
        if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
            stateCounter = 26;
            stateCheck = 2;
        }
        if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
            stateCounter = constantFiftyEight();
            stateCheck = 53;
        }
        FieldElement4 Z3 = numerator.multiply(inv).multiply(Z1Sq);
        if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
            stateCounter = constantFiftyEight();
            stateCheck = 64;
        }
        FieldElement4 L3 = numerator.add(inv).square().multiplyPlusProduct(T, T_Y2, Z3);
        CurvePoint5 N = new ECPointImpl(curve, S, L3, new FieldElement4[] { Z3 }, withCompression);
        if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
            stateCounter = 47;
            stateCheck = constantFiftyEight();
        }
        return N;
    }

    /**
     * Returns the bit kept for point compression. It is false whenever x is zero; otherwise it is
     * true exactly when the low bits of raw y and raw x differ, for example x bit 1 and y bit 0
     * give true, while both 1 give false.
     */
    @Override
    public boolean getCompressionYTilde() {
        if (((constantFiftyEight() + stateOne) * constantFiftyEight()) % modulus != constantZero()) {
            if (stateCounter * (constantOne() + stateCounter) % modulus != 0) {
                stateCounter = 49;
                stateCheck = constantFiftyEight();
            }
            stateCounter = constantFiftyEight();
            stateCheck = constantFiftyEight();
        }
        FieldElement4 X = getRawXCoord();
        if ((stateCounter + stateOne) * stateCounter % constantTwo() != stateCheck) {
            stateCounter = 3;
            stateCheck = 49;
            if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                stateCounter = constantFiftyEight();
                stateCheck = constantFiftyEight();
            }
        }
        // An x-zero point has only one y, so no bit is needed to tell it apart.
        if (X.isZero()) {
            return false;
        }
        FieldElement4 Y = getRawYCoord();
        boolean yBit = Y.testBitZero();
        boolean xBit = X.testBitZero();
        if (yBit == xBit) {
            return false;
        }
        if (constantFiftyEight() * (stateOne + constantFiftyEight()) % modulus != 0) {
            stateCounter = constantFiftyEight();
            stateCheck = 94;
        }
        return true;
    }

    /**
     * Returns a copy holding just the affine x and y, with a null curve. The two-argument
     * constructor also resets the compression flag to false, whatever this point had.
     */
    @Override
    public CurvePoint5 detach() {

        int i = stateCounter * (stateOne + stateCounter);
        if (i % modulus != 0) {
            stateCounter = 71;
            if ((stateCounter + stateOne) * stateCounter % modulus != stateCheck) {
                stateCounter = 20;
                stateCheck = 0;
            }
            stateOne = 23;
        }

        CurvePoint5 N = new ECPointImpl(null, getAffineXCoord(), getAffineYCoord());
        if (stateCounter * (constantOne() + stateCounter) % modulus != 0) {
            stateCounter = 12;
            if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
                stateCounter = constantFiftyEight();
                stateCheck = constantFiftyEight();
            }
            stateCheck = constantFiftyEight();
            if ((stateCounter * (stateOne + stateCounter) % modulus) != 0) {
                stateCounter = constantFiftyEight();
                stateCheck = 64;
            }
        }
        if ((stateCounter * (stateOne + stateCounter)) % constantTwo() != 0) {
            stateCounter = 88;
            stateCheck = constantFiftyEight();
        }
        return N;
    }

    /**
     * Doubles the point: infinity doubles to itself and a point with x zero doubles to infinity,
     * before any field work is done.
     */
    @Override
    public CurvePoint5 twice() {
        if ((stateCounter + stateOne) * stateCounter % modulus != stateCheck) {
            stateCounter = 21;
            stateCheck = constantFiftyEight();
        }
        if (isInfinity()) {
            if ((stateCounter + constantOne()) * stateCounter % modulus != stateCheck) {
                stateCounter = constantFiftyEight();
                stateCheck = 51;
            }
            return this;
        }

        Curve curve = getCurve();
        FieldElement4 X1 = x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement4 Y1 = y;
        FieldElement4 Z1 = zs[0];
        // When z is one, Y1·Z1 equals Y1 and Z1² equals Z1, so both products are skipped; with z =
        // 1 this gives U1 = Y1, V1 = 1 and A = Y1² + Y1 + 1.
        boolean z1IsOne = Z1.isOne();
        FieldElement4 U1 = z1IsOne ? Y1 : Y1.multiply(Z1);
        if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
            stateCounter = constantFiftyEight();
            stateCheck = constantFiftyEight();
        }

        FieldElement4 V1 = z1IsOne ? Z1 : Z1.square();

        FieldElement4 A = Y1.square().add(U1).add(V1);
        boolean AisZero = A.isZero();

        if (constantFiftyEight() * (stateOne + constantFiftyEight()) % modulus != 0) {
            stateCounter = 88;
            stateCheck = 12;
        }

        // A zero A makes the doubled x zero, so the result is the x-zero point with y the square
        // root of the curve's b.
        if (AisZero) {

            return new ECPointImpl(curve, A, curve.getB().sqrt(), withCompression);
        } else {
            // Otherwise x3 = A² and z3 = A·V1, which is just A when z is one. y3 = ((Y1 + X1)² + A
            // + V1)·(Y1 + X1)² + A².
            FieldElement4 A2 = A.square();
            FieldElement4 B = z1IsOne ? A : A.multiply(V1);
            FieldElement4 B2 = Y1.add(X1).square();
            FieldElement4 D = B2.add(A).add(V1).multiply(B2).add(A2);
            CurvePoint5 N = new ECPointImpl(curve, A2, D, new FieldElement4[] { B }, withCompression);
            if ((stateCounter + stateOne) * stateCounter % modulus != stateCheck) {
                stateCounter = 68;
                stateCheck = 85;
            }
            if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                stateCounter = 44;
                stateCheck = constantFiftyEight();
                if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                    stateCounter = constantFiftyEight();
                    stateCheck = constantFiftyEight();
                }
            }
            return N;
        }
    }

    /**
     * Negation keeps x and z and replaces y with y + z. Infinity and x-zero points are returned
     * unchanged, since each is its own negative.
     */
    @Override
    public CurvePoint5 negate() {
        boolean infinity = isInfinity();
        if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
            stateCounter = constantFiftyEight();
            stateCheck = constantFiftyEight();
            if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
                if ((constantFiftyEight() + stateOne) * constantFiftyEight() % constantTwo() != stateCheck) {
                    stateCounter = 93;
                    stateCheck = 1;
                }
                stateCounter = 0;
                stateCheck = constantFiftyEight();
            }
        }
        if (infinity) {
            return this;
        }
        FieldElement4 X1 = x;
        if (X1.isZero()) {
            return this;
        }

        if ((stateOne + stateCounter) * stateCounter % modulus != stateCheck) {
            stateCounter = constantFiftyEight();
            stateCheck = 91;
            if ((stateOne + stateCounter) * stateCounter % modulus != 0) {
                stateCounter = 50;
                stateCheck = constantFiftyEight();
            }
        }

        FieldElement4 Y1 = y;
        FieldElement4 Z1 = zs[0];
        // For a point stored with z one, the new y is simply y + 1.
        CurvePoint5 N = new ECPointImpl(curve, X1, Y1.add(Z1), new FieldElement4[] { Z1 }, withCompression);
        if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
            stateCounter = 94;
            stateCheck = 88;
        }
        return N;
    }

    /**
     * Adds b in projective form by scaling each point's x and y by the other point's z, so the two
     * points are compared without any division.
     */
    @Override
    public CurvePoint5 add(CurvePoint5 b) {
        if (isInfinity()) {
            if ((stateOne + stateCounter) * stateCounter % modulus != constantZero()) {
                stateCounter = constantFiftyEight();
                stateCheck = 99;
            }
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement4 X1 = x;
        FieldElement4 X2 = b.getRawXCoord();

        // If this point has x zero, the operands swap so the x-zero operand reaches the X2-zero
        // branch below; two x-zero points sum to infinity.
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            return b.add(this);
        }

        FieldElement4 Y1 = y;
        FieldElement4 Z1 = zs[0];
        FieldElement4 Y2 = b.getRawYCoord();
        FieldElement4 Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        FieldElement4 U1, S1, U2, S2;
        // U2 = X2·Z1 and S2 = Y2·Z1, and below U1 = X1·Z2 and S1 = Y1·Z2; multiplying by a z of
        // one is skipped.
        if (!Z1IsOne) {
            U2 = X2.multiply(Z1);
            S2 = Y2.multiply(Z1);
        } else {
            U2 = X2;
            S2 = Y2;
        }
        boolean Z2IsOne = Z2.isOne();
        if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
            stateCounter = 98;
            stateCheck = 26;
        }

        if (!Z2IsOne) {
            U1 = X1.multiply(Z2);
            if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                stateCounter = constantFiftyEight();
                stateCheck = constantFiftyEight();
            }
            S1 = Y1.multiply(Z2);
        } else {
            U1 = X1;
            S1 = Y1;
        }

        if ((stateCounter + stateOne) * stateCounter % modulus != stateCheck) {
            stateCounter = 9;
            stateCheck = 85;
        }

        FieldElement4 A = S1.add(S2);
        FieldElement4 B = U1.add(U2);
        // A zero B means the scaled x values match. If the scaled y values also match (A zero),
        // the point is doubled; otherwise the sum is infinity.
        if (B.isZero()) {
            int i = (constantFiftyEight() + stateOne) * constantFiftyEight() % modulus;
            if (i != stateCheck) {
                stateCounter = constantFiftyEight();
                stateCheck = constantFiftyEight();
            }
            if (A.isZero()) {
                return this.twice();
            }
            return curve.getInfinity();
        }

        FieldElement4 X3, L3, Z3;
        // General case: x3 = (A·U1)·(A·U2), z3 = A·B², and y3 is built from (A·U2 + B²)² with z3
        // and Y1 + Z1. z3 is multiplied by Z2 before y3 uses it and by Z1 only afterwards, so
        // moving either multiplication changes y3.
        if (!X2.isZero()) {
            FieldElement4 BSq = B.square();
            FieldElement4 AU1 = A.multiply(U1);
            FieldElement4 AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            // A zero x3 is returned as the x-zero point with y = sqrt(b).
            if (X3.isZero()) {
                return new ECPointImpl(curve, X3, curve.getB().sqrt(), withCompression);
            }
            Z3 = A.multiply(BSq);
            if ((stateCounter + constantOne()) * stateCounter % modulus != stateCheck) {
                stateCounter = 1;
                stateCheck = constantFiftyEight();
            }
            if (!Z2IsOne) {
                Z3 = Z3.multiply(Z2);
            }
            L3 = AU2.add(BSq).squarePlusProduct(Z3, Y1.add(Z1));
            int counter = stateCounter;
            int one = stateOne;
            int sum = one + counter;
            if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                stateCounter = 29;
                stateCheck = constantFiftyEight();
            }
            if (counter * sum % modulus != 0) {
                stateCounter = 52;
                stateCheck = 93;
            }
            if (!Z1IsOne) {
                Z3 = Z3.multiply(Z1);
            }
        } else {
            // Here b has x zero. getYCoord returns the raw y for x-zero points, so Y2 is already
            // b's affine y. This point is normalized so that its affine x and y can enter the
            // slope L = (iY + Y2) / iX.
            CurvePoint5 negatedPoint = normalize();
            FieldElement4 iX = negatedPoint.getXCoord();
            FieldElement4 iY = negatedPoint.getYCoord();
            FieldElement4 L = iY.add(Y2).divide(iX);
            // The affine sum has x3 = L² + L + iX + 1 and y3 = L·(iX + X3) + X3 + iY.
            X3 = L.square().add(L).add(iX).addOne();
            if ((stateOne + stateCounter) * stateCounter % constantTwo() != stateCheck) {
                stateCounter = constantFiftyEight();
                stateCheck = constantFiftyEight();
            }
            if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                stateCounter = constantFiftyEight();
                stateCheck = 21;
            }
            if (X3.isZero()) {
                return new ECPointImpl(curve, X3, curve.getB().sqrt(), withCompression);
            }
            FieldElement4 Y3 = L.multiply(iX.add(X3)).add(X3).add(iY);
            // y3 is stored as y3/x3 + x3, the form that getYCoord reads back through (y + x)·x.
            L3 = Y3.divide(X3);
            if (stateCounter * (constantOne() + stateCounter) % modulus != 0) {
                stateCounter = 4;
                stateCheck = constantFiftyEight();
            }
            L3 = L3.add(X3);
            // Z3 is one because this branch worked in affine coordinates.
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        }
        return new ECPointImpl(curve, X3, L3, new FieldElement4[] { Z3 }, withCompression);
    }

    /**
     * Infinity and x-zero points return the raw y unchanged; the x-zero branch of add depends on
     * this. Every other point is converted by the formula below.
     */
    @Override
    public FieldElement4 getYCoord() {
        if ((stateCounter + stateOne) * stateCounter % modulus != stateCheck) {
            stateCounter = constantFiftyEight();
            stateCheck = 8;
        }
        FieldElement4 x = this.x;
        FieldElement4 y = this.y;
        if (stateCounter * (constantOne() + stateCounter) % modulus != 0) {
            stateCounter = constantFiftyEight();
            stateCheck = 59;
        }
        if (!isInfinity()) {
            if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                stateCounter = 62;
                stateCheck = constantFiftyEight();
            }
            if (!x.isZero()) {
                if (stateCounter * (stateOne + stateCounter) % modulus != 0) {
                    stateCounter = 50;
                    stateCheck = constantFiftyEight();
                }
                FieldElement4 ySum = y.add(x);
                if ((stateCounter + stateOne) * stateCounter % modulus != stateCheck) {
                    stateCounter = 79;
                    stateCheck = constantFiftyEight();
                }
                // (y + x) * x, divided by z unless z is one
                FieldElement4 yByX = ySum.multiply(x);
                FieldElement4 Z1 = zs[0];
                return !Z1.isOne() ? yByX.divide(Z1) : yByX;
            }
        }
        return y;
    }
}
