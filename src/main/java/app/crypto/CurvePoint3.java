/*
 * Adds, doubles and negates points of a binary-field curve in lambda coordinates: x holds X, y
 * holds the lambda value L, and zs[0] holds a single projective Z. add, twice and twicePlus first
 * handle the point at infinity and points whose X is zero, then run their formulas. Each returns a
 * new CurvePoint3 carrying the receiver's compression flag, so no point is changed in place.
 * getYCoord rebuilds y from X, L and Z; negate adds Z to L; getCompressionYTilde takes the
 * encoding bit from raw coordinates. Every method also reads and writes the public static
 * counters, which all instances and threads share, through parity tests whose branches assign only
 * to those counters.
 */
package app.crypto;

/**
 * Point whose stored y coordinate is the lambda value; {@link #getYCoord()} turns it back into y.
 * The static counters below are only shuffled by checks that never change a result.
 */
public class CurvePoint3
        extends CurvePoint5.AbstractPoint {

    /**
     * Compared against the parity of shiftValue*(shiftValue+stepOne). With the start values,
     * 46*47=2162 is even, so the remainder 0 matches this 0 and those branches are skipped.
     */
    public static int sharedStateA = 0;

    /**
     * At 1 the two factors in each parity product are consecutive integers, whose product is even,
     * so its remainder by 2 is 0.
     */
    public static int stepOne = 1;

    public static int shiftValue = 46;

    /**
     * Divisor for every parity test; at 0, each % modulus would throw ArithmeticException.
     */
    public static int modulus = 2;

    public static int getOne() {
        return 1;
    }

    /**
     * 87*88=7656 is even, so tests that multiply this bound by its successor and take the
     * remainder by 2 get 0 and skip their branch.
     */
    public static int getBoundValue() {
        return 87;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Delegates with compression off, so the null-pair check below also applies.
     */
    public CurvePoint3(Curve curve, FieldElement4 x, FieldElement4 y) {
        this(curve, x, y, false);
    }

    /**
     * Accepts (null, null) or two non-null coordinates. (a, null) or (null, b) throws
     * IllegalArgumentException, but only after the superclass constructor has run.
     */
    public CurvePoint3(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression) {
        super(curve, x, y);

        // Either both coordinates are given or neither is
        boolean infinity = (x == null && y == null);
        boolean infinity1 = !(infinity || (x != null && y != null));

        if (infinity1) {
            throw new IllegalArgumentException(StringTable.decode("", '\u00cc', '\0'));
        }

        this.withCompression = withCompression;
    }

    /**
     * Takes ready-made Z coordinates, as built by the arithmetic below, and does no null check;
     * callers here pass a one-element array holding Z.
     */
    public CurvePoint3(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        super(curve, x, y, zs);

        this.withCompression = withCompression;
    }

    @Override
    public CurvePoint5 twicePlus(CurvePoint5 b) {
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }

        Curve curve = this.getCurve();

        int state = shiftValue;
        // Touches only the static counters; no coordinate or intermediate value depends on this
        // test.
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = 70;
        }

        FieldElement4 X1 = this.x;
        if (X1.isZero()) {
            return b;
        }

        FieldElement4 X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        int check = (shiftValue + getOne()) * shiftValue;
        if (check % modulus != sharedStateA) {
            shiftValue = getBoundValue();
            sharedStateA = 25;
        }
        // The fast path needs Z2 equal to one and X2 non-zero; anything else goes through the
        // general add.
        if (X2.isZero() || !Z2.isOne()) {
            return twice().add(b);
        }

        // L1 and L2 are stored lambda values, not y; Z1 comes from zs[0].
        FieldElement4 L1 = this.y, Z1 = zs[0];
        FieldElement4 L2 = b.getRawYCoord();

        FieldElement4 X1Sq = X1.square();
        FieldElement4 L1Sq = L1.square();
        if ((shiftValue + stepOne) * shiftValue % modulus != sharedStateA) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }

        check = (shiftValue + getOne()) * shiftValue;
        int bound = getBoundValue();
        if (bound * (getOne() + bound) % getTwo() != 0) {
            shiftValue = 80;
            sharedStateA = getBoundValue();
        }
        // Whichever way these tests go, they assign only shiftValue and sharedStateA, never X1Sq,
        // L1Sq or the inputs.
        if (check % modulus != sharedStateA) {
            state = shiftValue;
            if (state * (stepOne + state) % modulus != 0) {
                shiftValue = 62;
                sharedStateA = getBoundValue();
            }
            shiftValue = 27;
            sharedStateA = 95;
        }

        FieldElement4 Z1Sq = Z1.square();
        FieldElement4 L1Z1 = L1.multiply(Z1);

        // T = L1^2 + L1*Z1, the same quantity twice() builds, reused in A and B.
        FieldElement4 T = L1Sq.add(L1Z1);
        state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }

        FieldElement4 L2plus1 = L2.addOne();
        // A combines (L2+1)*Z1^2 + L1^2 with T, X1^2 and Z1^2 through multiplyPlusProduct. L2+1 is
        // also kept for L3.
        FieldElement4 A = L2plus1.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }

        FieldElement4 X2Z1Sq = X2.multiply(Z1Sq);
        // B = (X2*Z1^2 + T)^2, so X2*Z1^2 also serves later for X3.
        FieldElement4 B = X2Z1Sq.add(T).square();

        if (B.isZero()) {
            if (A.isZero()) {
                return b.twice();
            }
            return curve.getInfinity();
        }

        // A zero A with a non-zero B gives a result whose X is zero, stored with the curve's b as
        // its y value.
        if (A.isZero()) {
            state = shiftValue;
            if (state * (getOne() + state) % modulus != 0) {
                shiftValue = getBoundValue();
                sharedStateA = 25;
            }
            return new CurvePoint3(curve, A, curve.getB(), withCompression);
        }

        // Projective result: X3 = A^2*X2*Z1^2 and Z3 = A*B*Z1^2. L3 is built from (A+B)^2 with T,
        // L2+1 and Z3.
        FieldElement4 X3 = A.square().multiply(X2Z1Sq);
        FieldElement4 Z3 = A.multiply(B).multiply(Z1Sq);
        FieldElement4 L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

        return new CurvePoint3(curve, X3, L3, new FieldElement4[]{Z3}, withCompression);
    }

    @Override
    public boolean getCompressionYTilde() {
        if ((shiftValue + getOne()) * shiftValue % modulus != sharedStateA) {
            shiftValue = 64;
            sharedStateA = getBoundValue();
        }
        int state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }

        FieldElement4 X1 = this.getRawXCoord();
        state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }
        if (X1.isZero()) {
            state = shiftValue;
            if (state * (stepOne + state) % modulus != 0) {
                shiftValue = getBoundValue();
                sharedStateA = 93;
            }
            return false;
        }

        FieldElement4 Y1 = this.getRawYCoord();

        return Y1.testBitZero() != X1.testBitZero();
    }

    @Override
    public CurvePoint5 detach() {
        int saved = shiftValue;
        int first = (shiftValue + stepOne) * shiftValue % modulus;
        int second = (shiftValue + stepOne) * shiftValue % getTwo();
        int expected = sharedStateA;
        int bound = getBoundValue();
        if (bound * (stepOne + bound) % getTwo() != 0) {
            shiftValue = getBoundValue();
            sharedStateA = 45;
        }
        if (second != expected) {
            shiftValue = 60;
            sharedStateA = getBoundValue();
        }
        if (first != sharedStateA) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }
        // saved*(saved+stepOne) is even while stepOne is 1, so this branch, which would also
        // reassign stepOne, is not reached.
        if (saved * (stepOne + saved) % modulus != 0) {
            int state = shiftValue;
            if (state * (stepOne + state) % modulus != 0) {
                shiftValue = getBoundValue();
                sharedStateA = getBoundValue();
            }
            shiftValue = getBoundValue();
            stepOne = getBoundValue();
        }

        return new CurvePoint3(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    public CurvePoint5 twice() {
        if (this.isInfinity()) {
            return this;
        }

        Curve curve = this.getCurve();
        FieldElement4 X1 = this.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }

        FieldElement4 L1 = this.y, Z1 = this.zs[0];

        boolean Z1IsOne = Z1.isOne();
        // When Z1 is one, its square and fourth power are Z1 itself, so those multiplications are
        // skipped throughout.
        FieldElement4 Z1Sq = Z1IsOne ? Z1 : Z1.square();
        FieldElement4 T;
        if (Z1IsOne) {
            // T = L1^2 + L1 here equals (L1+Z1)*L1 from the other branch with Z1 = 1.
            T = L1.square().add(L1);
        } else {
            FieldElement4 L1PlusZ1 = L1.add(Z1);
            if ((shiftValue + getOne()) * shiftValue % getTwo() != sharedStateA) {
                int bound = getBoundValue();
                if (bound * (stepOne + bound) % modulus != 0) {
                    shiftValue = getBoundValue();
                    sharedStateA = 88;
                }
                shiftValue = getBoundValue();
                sharedStateA = 32;
            }
            T = L1PlusZ1.multiply(L1);
        }

        if (T.isZero()) {
            return new CurvePoint3(curve, T, curve.getB(), withCompression);
        }

        FieldElement4 X3 = T.square();
        FieldElement4 Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        FieldElement4 L1PlusX1Sq = L1.add(X1).square();
        FieldElement4 Z1Pow4 = !Z1IsOne ? Z1Sq.square() : Z1;
        FieldElement4 L3 = L1PlusX1Sq.add(T).add(Z1Sq).multiply(L1PlusX1Sq).add(Z1Pow4).add(X3).add(Z3);

        int state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }
        CurvePoint3 r = new CurvePoint3(curve, X3, L3, new FieldElement4[]{Z3}, withCompression);
        if ((shiftValue + stepOne) * shiftValue % modulus != sharedStateA) {
            shiftValue = 58;
            sharedStateA = getBoundValue();
        }
        state = shiftValue;
        if (state * (getOne() + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = 7;
        }
        state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = 65;
        }
        return r;
    }

    @Override
    public CurvePoint5 negate() {
        if ((shiftValue + stepOne) * shiftValue % modulus != sharedStateA) {
            shiftValue = 77;
            sharedStateA = getBoundValue();
        }
        if (this.isInfinity()) {
            return this;
        }

        FieldElement4 X1 = this.x;
        if (X1.isZero()) {
            return this;
        }

        int state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = 31;
            sharedStateA = getBoundValue();
        }

        FieldElement4 L1 = this.y, Z1 = this.zs[0];
        return new CurvePoint3(curve, X1, L1.add(Z1), new FieldElement4[]{Z1}, this.withCompression);
    }

    @Override
    public CurvePoint5 add(CurvePoint5 b) {
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }

        Curve curve = getCurve();
        FieldElement4 X1 = this.x;

        int state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = 43;
            sharedStateA = 14;
        }

        FieldElement4 X2 = b.getRawXCoord();
        state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = 10;
        }

        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            return b.add(this);
        }

        FieldElement4 L1 = this.y, Z1 = this.zs[0];
        FieldElement4 L2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        FieldElement4 U2, S2;
        // Brings both points to a shared scale: U1 = X1*Z2, U2 = X2*Z1, S1 = L1*Z2 and S2 = L2*Z1.
        // Multiplications by a Z of one are skipped.
        if (!Z1IsOne) {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
            state = shiftValue;
            if (state * (stepOne + state) % modulus != 0) {
                shiftValue = getBoundValue();
                sharedStateA = getBoundValue();
            }
        } else {
            U2 = X2;
            S2 = L2;
        }

        boolean Z2IsOne = Z2.isOne();
        FieldElement4 U1 = X1, S1;
        if (!Z2IsOne) {
            U1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        } else {
            S1 = L1;
        }

        FieldElement4 A = S1.add(S2);
        FieldElement4 B = U1.add(U2);

        // Equal scaled X means equal or opposite points. A zero A, meaning matching scaled lambda,
        // gives twice(); otherwise the sum is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }

        FieldElement4 X3, L3, Z3;
        if (X2.isZero()) {
            // The other point has a zero x: work from this point's normalized coordinates
            CurvePoint5 p = this.normalize();
            FieldElement4 X = p.getXCoord(), Y = p.getYCoord();

            // Uses the affine slope form: L = (Y + L2)/X and X3 = L^2 + L + X. Z3 is set to one
            // because the divisions already removed any denominator. A zero X3 returns a zero-X
            // point with b as y.
            FieldElement4 L = Y.add(L2).divide(X);
            X3 = L.square().add(L).add(X);
            if (X3.isZero()) {
                int bound = getBoundValue();
                if (bound * (stepOne + bound) % modulus != 0) {
                    shiftValue = getBoundValue();
                    sharedStateA = getBoundValue();
                }
                CurvePoint3 result = new CurvePoint3(curve, X3, curve.getB(), withCompression);
                if ((shiftValue + stepOne) * shiftValue % modulus != sharedStateA) {
                    shiftValue = getBoundValue();
                    sharedStateA = getBoundValue();
                }
                return result;
            }

            L3 = L.multiply(X.add(X3)).add(X3).add(Y).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            // In projective form, X3 = (A*U1)*(A*U2) and Z3 = A*B^2. A zero X3 returns a zero-X
            // point with b as y.
            FieldElement4 BSq = B.square();
            state = shiftValue;
            if ((stepOne + state) * state % modulus != sharedStateA) {
                shiftValue = getBoundValue();
                sharedStateA = 66;
            }

            FieldElement4 AU1 = A.multiply(U1);
            FieldElement4 AU2 = A.multiply(U2);
            state = shiftValue;
            if ((stepOne + state) * state % modulus != sharedStateA) {
                shiftValue = 78;
                sharedStateA = 90;
            }

            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new CurvePoint3(curve, X3, curve.getB(), withCompression);
            }

            Z3 = A.multiply(BSq);
            state = shiftValue;
            if (state * (getOne() + state) % modulus != 0) {
                shiftValue = 74;
                sharedStateA = getBoundValue();
            }
            // Z2 is folded into Z3 before L3 is computed and Z1 only after, so L3 sees A*B^2*Z2.
            // Moving either step changes L3.
            if (!Z2IsOne) {
                Z3 = Z3.multiply(Z2);
            }

            // L3 combines A*U2 + B^2 with Z3 and L1+Z1 through squarePlusProduct.
            L3 = AU2.add(BSq).squarePlusProduct(Z3, L1.add(Z1));

            if (!Z1IsOne) {
                Z3 = Z3.multiply(Z1);
            }
        }

        CurvePoint3 result = new CurvePoint3(curve, X3, L3, new FieldElement4[]{Z3}, withCompression);
        state = shiftValue;
        if (state * (stepOne + state) % modulus != 0) {
            shiftValue = getBoundValue();
            sharedStateA = getBoundValue();
        }
        return result;
    }

    @Override
    public FieldElement4 getYCoord() {
        FieldElement4 X = this.x, L = this.y;
        if (!this.isInfinity() && !X.isZero()) {
            FieldElement4 Y = L.add(X).multiply(X);
            int state = shiftValue;
            if ((stepOne + state) * state % getTwo() != sharedStateA) {
                shiftValue = 68;
                sharedStateA = getBoundValue();
            }
            int bound = getBoundValue();
            if (bound * (getOne() + bound) % modulus != 0) {
                shiftValue = getBoundValue();
                sharedStateA = 78;
            }

            FieldElement4 Z = zs[0];

            state = shiftValue;
            if (state * (stepOne + state) % modulus != 0) {
                shiftValue = getBoundValue();
                sharedStateA = 84;
            }
            state = shiftValue;
            if ((stepOne + state) * state % getTwo() != sharedStateA) {
                shiftValue = getBoundValue();
                sharedStateA = 39;
            }

            // A Z of one skips the division. Any other Z, zero included, goes to
            // FieldElement4.divide.
            return !Z.isOne() ? Y.divide(Z) : Y;
        }
        return L;
    }

}
