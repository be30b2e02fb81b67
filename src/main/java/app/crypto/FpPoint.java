/*
 * Implements elliptic-curve point arithmetic over a prime field, with points held in Jacobian
 * coordinates (X, Y, Z), where the affine point is x = X/Z^2 and y = Y/Z^3, and field values
 * stored as int limb arrays worked on by LimbField and LimbOps. twice and add do the field
 * arithmetic themselves. threeTimes and twicePlus are built from those two, and negate only flips
 * the sign of Y. The doubling has no a·Z^4 term, so its formulas match curves whose coefficient a
 * is zero. Along the way each operation reads and rewrites the shared static counters, but those
 * values never enter the coordinate arithmetic.
 */
package app.crypto;

public class FpPoint extends CurvePoint5.PointBaseInner {
    // Static state that the point operations check and update as they run.
    public static int checkValue = 0;
    /**
     * These fields are static, so every FpPoint on every thread shares one copy. Only the branch
     * tests read them, and those tests only reassign them. Each test multiplies two consecutive
     * integers, and that product is always even (91 * 92 = 8372). An int overflow wraps by a
     * multiple of 2^32, which keeps the parity.
     */
    public static int counter = 91;
    public static int divisor = 2;
    public static int one = 1;

    /**
     * Delegates with compression off, so the null-pair check in the four-argument constructor
     * still runs.
     */
    public FpPoint(Curve curve, FieldElement4 fieldElement4, FieldElement4 fieldElement42) {
        this(curve, fieldElement4, fieldElement42, false);
    }

    /**
     * The superclass supplies the Z coordinates for this affine form. z is stored in
     * withCompression and passed on to every point that twice, add and negate derive from this
     * one.
     */
    public FpPoint(Curve curve, FieldElement4 fieldElement4, FieldElement4 fieldElement42, boolean z) {
        super(curve, fieldElement4, fieldElement42);
        // Both coordinates must be given, or neither.
        if ((fieldElement4 == null ? 1 : 0) != (fieldElement42 == null ? 1 : 0)) {
            // A mismatch, such as a non-null x with a null y, throws before withCompression is
            // set.
            throw new IllegalArgumentException(StringTable.decode("", ']', (char) 1));
        }
        this.withCompression = z;
    }

    /**
     * The arithmetic below uses this constructor to return results with an explicit one-element Z
     * array. Unlike the affine form, it performs no null-pair check.
     */
    public FpPoint(Curve curve, FieldElement4 fieldElement4, FieldElement4 fieldElement42, FieldElement4[] fieldElement4Arr, boolean z) {
        super(curve, fieldElement4, fieldElement42, fieldElement4Arr);
        this.withCompression = z;
    }

    /**
     * These constant getters are read only by the counter tests.
     */
    public static int getTwo() {
        return 2;
    }

    public static int getSixtyFive() {
        return 65;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    @Override // app.crypto.CurvePoint5
    public CurvePoint5 twicePlus(CurvePoint5 curvePoint5) {
        // When Q is the same object, 2P + P = 3P, so threeTimes handles it.
        if (this == curvePoint5) {
            return threeTimes();
        }
        // With P at infinity, 2P is also infinity, so the answer is Q. Every return in this branch
        // gives curvePoint5, and the statements in between only rewrite the static counters.
        if (isInfinity()) {
            int i = counter;
            if (i * (one + i) % divisor == 0) {
                return curvePoint5;
            }
            int i2 = counter;
            if ((one + i2) * i2 % divisor != checkValue) {
                counter = getSixtyFive();
                checkValue = 78;
            }
            counter = 76;
            if ((counter + one) * counter % divisor != getZero()) {
                counter = getSixtyFive();
                checkValue = 49;
                if ((counter + getOne()) * counter % getTwo() != checkValue) {
                    counter = getSixtyFive();
                    if ((counter + getOne()) * counter % divisor != checkValue) {
                        counter = getSixtyFive();
                        checkValue = 76;
                    }
                    checkValue = 93;
                }
            }
            checkValue = 44;
            int i3 = counter;
            if (i3 * (one + i3) % getTwo() != 0) {
                counter = getSixtyFive();
                checkValue = 81;
            }
            return curvePoint5;
        }
        if (curvePoint5.isInfinity()) {
            return twice();
        }
        // y = 0 means P has order two, so 2P is infinity and 2P + Q = Q.
        if (this.y.isZero()) {
            return curvePoint5;
        }
        // add itself catches the cases where 2P equals Q or is its negation.
        return twice().add(curvePoint5);
    }

    @Override // app.crypto.CurvePoint5
    public CurvePoint5 detach() {
        int i = (counter + one) * counter;
        if (i % getTwo() != checkValue) {
            counter = 58;
            checkValue = getSixtyFive();
            int i2 = counter;
            if (i2 * (one + i2) % divisor != 0) {
                counter = getSixtyFive();
                checkValue = 99;
            }
        }
        FpPoint fpPoint = new FpPoint(null, getAffineXCoord(), getAffineYCoord());
        if ((counter + getOne()) * counter % divisor != getZero()) {
            counter = getSixtyFive();
            checkValue = getSixtyFive();
        }
        return fpPoint;
    }

    @Override // app.crypto.CurvePoint5
    public CurvePoint5 twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FpElement fieldElement5 = (FpElement) this.y;
        // When y is zero the tangent is vertical, so 2P is the point at infinity.
        if (fieldElement5.isZero()) {
            return curve.getInfinity();
        }
        FpElement fieldElement52 = (FpElement) this.x;
        FieldElement4[] fieldElement4Arr = this.zs;
        if ((counter + one) * counter % getTwo() != getZero()) {
            counter = getSixtyFive();
            checkValue = getSixtyFive();
        }
        // Only zs[0] is read, as the single Jacobian Z.
        FpElement fieldElement53 = (FpElement) fieldElement4Arr[0];
        int[] newLimbs = LimbOps.create();
        int[] iArr = fieldElement5.limbs;
        if ((counter + one) * counter % getTwo() != getZero()) {
            counter = getSixtyFive();
            checkValue = 34;
        }
        // newLimbs becomes Y^2, then newLimbs2 becomes Y^4.
        LimbField.square(iArr, newLimbs);
        int[] newLimbs2 = LimbOps.create();
        LimbField.square(newLimbs, newLimbs2);
        int[] newLimbs3 = LimbOps.create();
        LimbField.square(fieldElement52.limbs, newLimbs3);
        // X^2 is passed as all three operands, which forms M = 3X^2. reduce32 then folds the
        // returned carry word back into the field.
        LimbField.reduce32(LimbOps.addBothTo(newLimbs3, newLimbs3, newLimbs3), newLimbs3);
        if ((getSixtyFive() + one) * getSixtyFive() % divisor != checkValue) {
            counter = 92;
            checkValue = getSixtyFive();
        }
        // XY^2 shifted left by 2 bits is S = 4XY^2, with a carry-in of 0 and any overflow reduced.
        LimbField.multiply(newLimbs, fieldElement52.limbs, newLimbs);
        LimbField.reduce32(crypto.IntArrays.shiftLeft(6, newLimbs, 2, 0), newLimbs);
        int[] newLimbs4 = LimbOps.create();
        // Shifting Y^4 left by 3 bits gives 8Y^4 in newLimbs4.
        LimbField.reduce32(WordArithmetic.shiftLeftIntoArray(6, newLimbs2, 3, 0, newLimbs4), newLimbs4);
        // X3 takes over Y^4's array, which is free only because 8Y^4 has already been written to
        // newLimbs4.
        FpElement fieldElement54 = new FpElement(newLimbs2);
        LimbField.square(newLimbs3, fieldElement54.limbs);
        // The two subtractions give M^2 - S - S = M^2 - 2S.
        LimbField.subtract(fieldElement54.limbs, newLimbs, fieldElement54.limbs);
        LimbField.subtract(fieldElement54.limbs, newLimbs, fieldElement54.limbs);
        // Y3 takes over S's array, and the subtraction below reads S and writes in place.
        FpElement fieldElement55 = new FpElement(newLimbs);
        int i2 = counter;
        if (i2 * (one + i2) % divisor != 0) {
            counter = getSixtyFive();
            checkValue = 34;
        }
        LimbField.subtract(newLimbs, fieldElement54.limbs, fieldElement55.limbs);
        // M is still in newLimbs3 here. Z3 takes over that array next, so this multiply must come
        // before Z3 is formed.
        LimbField.multiply(fieldElement55.limbs, newLimbs3, fieldElement55.limbs);
        int i3 = getSixtyFive();
        if (i3 * (one + i3) % divisor != 0) {
            int i4 = counter;
            if (i4 * (one + i4) % divisor != 0) {
                counter = 95;
                checkValue = getSixtyFive();
            }
            counter = getSixtyFive();
            checkValue = 80;
        }
        LimbField.subtract(fieldElement55.limbs, newLimbs4, fieldElement55.limbs);
        FpElement fieldElement56 = new FpElement(newLimbs3);
        // Z3 starts as 2Y. Multiplying by Z is skipped when Z is one, which saves a multiplication
        // for affine inputs.
        LimbField.twice(fieldElement5.limbs, fieldElement56.limbs);
        int i5 = counter;
        if (i5 * (one + i5) % divisor != 0) {
            counter = getSixtyFive();
            checkValue = 11;
        }
        if (!fieldElement53.isOne()) {
            LimbField.multiply(fieldElement56.limbs, fieldElement53.limbs, fieldElement56.limbs);
        }
        FpPoint fpPoint = new FpPoint(curve, fieldElement54, fieldElement55, new FieldElement4[]{fieldElement56}, this.withCompression);
        if ((counter + one) * counter % divisor != checkValue) {
            counter = getSixtyFive();
            checkValue = getSixtyFive();
        }
        return fpPoint;
    }

    @Override // app.crypto.CurvePoint5
    public CurvePoint5 negate() {
        if (isInfinity()) {
            int i = counter;
            int i2 = i * (getOne() + i);
            int i3 = counter;
            if (i3 * (one + i3) % divisor != 0) {
                counter = 18;
                checkValue = 36;
            }
            if (i2 % getTwo() != 0) {
                counter = getSixtyFive();
                checkValue = 66;
            }
            return this;
        }
        FpPoint fpPoint = new FpPoint(this.curve, this.x, this.y.negate(), this.zs, this.withCompression);
        if ((getSixtyFive() + one) * getSixtyFive() % getTwo() != checkValue) {
            counter = getSixtyFive();
            checkValue = 17;
        }
        if ((counter + getOne()) * counter % divisor != checkValue) {
            counter = 68;
            checkValue = getSixtyFive();
            if ((counter + one) * counter % divisor != checkValue) {
                counter = getSixtyFive();
                checkValue = 85;
                int i4 = counter;
                if (i4 * (one + i4) % divisor != 0) {
                    counter = 41;
                    checkValue = getSixtyFive();
                }
            }
        }
        return fpPoint;
    }

    @Override // app.crypto.CurvePoint5
    public CurvePoint5 add(CurvePoint5 curvePoint5) {
        if (isInfinity()) {
            return curvePoint5;
        }
        if (curvePoint5.isInfinity()) {
            return this;
        }
        int i = counter;
        if (i * (one + i) % getTwo() != 0) {
            counter = 96;
            checkValue = 88;
        }
        if ((counter + one) * counter % divisor != checkValue) {
            counter = 68;
            checkValue = getSixtyFive();
        }
        // This check only catches the same object. Equal coordinates held in different objects are
        // caught later by H and R both being zero.
        if (this == curvePoint5) {
            return twice();
        }
        Curve curve = getCurve();
        FpElement fieldElement5 = (FpElement) this.x;
        FpElement fieldElement52 = (FpElement) this.y;
        // Q's coordinates are cast to FpElement, so any other element type throws
        // ClassCastException.
        FpElement fieldElement53 = (FpElement) curvePoint5.getXCoord();
        FpElement fieldElement54 = (FpElement) curvePoint5.getYCoord();
        FpElement fieldElement55 = (FpElement) this.zs[0];
        FpElement fieldElement56 = (FpElement) curvePoint5.getZCoord(0);
        // newLimbs22 is double width and holds unreduced values. It first holds U1, then S1·(-G),
        // and finally that value plus R·(V - X3).
        int[] newLimbs22 = LimbOps.createExt();
        int[] newLimbs3 = LimbOps.create();
        int[] newLimbs4 = LimbOps.create();
        int[] newLimbs5 = LimbOps.create();
        if ((counter + one) * counter % divisor != checkValue) {
            counter = 39;
            checkValue = getSixtyFive();
        }
        int i2 = counter;
        if (i2 * (one + i2) % divisor != 0) {
            counter = 0;
            checkValue = getSixtyFive();
        }
        boolean isOne = fieldElement55.isOne();
        int i3 = counter;
        if (i3 * (i3 + one) % divisor != 0) {
            counter = 3;
            checkValue = getSixtyFive();
        }
        int[] iArr;
        int[] iArr2;
        // When Z1 is one, U2 = X2 and S2 = Y2 directly, which saves three multiplications.
        if (isOne) {
            iArr = fieldElement53.limbs;
            iArr2 = fieldElement54.limbs;
        } else {
            LimbField.square(fieldElement55.limbs, newLimbs4);
            int i4 = counter;
            if (i4 * (one + i4) % divisor != 0) {
                counter = 84;
                checkValue = getSixtyFive();
            }
            int i5 = counter;
            if (i5 * (one + i5) % divisor != 0) {
                counter = 71;
                checkValue = 56;
            }
            // U2 goes into newLimbs3, while newLimbs4 moves from Z1^2 to Z1^3 and then to S2.
            LimbField.multiply(newLimbs4, fieldElement53.limbs, newLimbs3);
            LimbField.multiply(newLimbs4, fieldElement55.limbs, newLimbs4);
            LimbField.multiply(newLimbs4, fieldElement54.limbs, newLimbs4);
            iArr = newLimbs3;
            iArr2 = newLimbs4;
        }
        boolean isOne2 = fieldElement56.isOne();
        int[] iArr3;
        int[] iArr4;
        if (isOne2) {
            iArr3 = fieldElement5.limbs;
            iArr4 = fieldElement52.limbs;
        } else {
            LimbField.square(fieldElement56.limbs, newLimbs5);
            // U1 goes into the wide buffer, and newLimbs5 moves from Z2^2 to Z2^3 and then to S1.
            LimbField.multiply(newLimbs5, fieldElement5.limbs, newLimbs22);
            LimbField.multiply(newLimbs5, fieldElement56.limbs, newLimbs5);
            LimbField.multiply(newLimbs5, fieldElement52.limbs, newLimbs5);
            iArr3 = newLimbs22;
            iArr4 = newLimbs5;
        }
        int[] newLimbs6 = LimbOps.create();
        // H goes into newLimbs6 and R into newLimbs3. When Z1 isn't one, newLimbs3 held U2, which
        // H has already consumed.
        LimbField.subtract(iArr3, iArr, newLimbs6);
        LimbField.subtract(iArr4, iArr2, newLimbs3);
        if (LimbOps.isZero(newLimbs6)) {
            // Same x: either the same point (doubling) or opposite points.
            if (LimbOps.isZero(newLimbs3)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // newLimbs4 becomes H^2 and newLimbs7 becomes G = H^3.
        LimbField.square(newLimbs6, newLimbs4);
        int[] newLimbs7 = LimbOps.create();
        LimbField.multiply(newLimbs4, newLimbs6, newLimbs7);
        int i6 = counter;
        if ((i6 + one) * i6 % divisor != checkValue) {
            counter = 13;
            checkValue = 49;
        }
        // V = H^2·U1 overwrites H^2 in place.
        LimbField.multiply(newLimbs4, iArr3, newLimbs4);
        // G is negated so the following steps can add instead of subtract.
        LimbField.negate(newLimbs7, newLimbs7);
        // The unreduced product S1·(-G) goes into newLimbs22. This must follow the V multiply,
        // because when Z2 isn't one, U1 lives in newLimbs22.
        LimbOps.mul(iArr4, newLimbs7, newLimbs22);
        // V + V is added onto -G, leaving 2V - G in newLimbs7 plus a carry that reduce32 folds
        // back.
        int carry = LimbOps.addBothTo(newLimbs4, newLimbs4, newLimbs7);
        if ((counter + one) * counter % divisor != checkValue) {
            counter = getSixtyFive();
            checkValue = getSixtyFive();
            int i7 = counter;
            if (i7 * (one + i7) % divisor != 0) {
                counter = getSixtyFive();
                checkValue = 27;
            }
        }
        LimbField.reduce32(carry, newLimbs7);
        int i8 = counter;
        if (i8 * (one + i8) % getTwo() != 0) {
            counter = getSixtyFive();
            checkValue = 42;
        }
        // X3 = R^2 - (2V - G) reuses newLimbs5, which is free once S1·(-G) has been formed.
        FpElement fieldElement57 = new FpElement(newLimbs5);
        LimbField.square(newLimbs3, fieldElement57.limbs);
        LimbField.subtract(fieldElement57.limbs, newLimbs7, fieldElement57.limbs);
        // Y3 first takes V - X3 in newLimbs7, after 2V - G has been consumed.
        FpElement fieldElement58 = new FpElement(newLimbs7);
        LimbField.subtract(newLimbs4, fieldElement57.limbs, fieldElement58.limbs);
        // R·(V - X3) is added to the wide S1·(-G), so a single reduction yields Y3.
        LimbField.multiplyAddToExt(fieldElement58.limbs, newLimbs3, newLimbs22);
        LimbField.reduce(newLimbs22, fieldElement58.limbs);
        // Z3 starts as H and is multiplied by Z1 and by Z2 only when each isn't one.
        FpElement fieldElement59 = new FpElement(newLimbs6);
        if (!isOne) {
            int i9 = counter;
            if (i9 * (one + i9) % divisor != 0) {
                counter = getSixtyFive();
                checkValue = 25;
            }
            LimbField.multiply(fieldElement59.limbs, fieldElement55.limbs, fieldElement59.limbs);
        }
        if (!isOne2) {
            if ((counter + one) * counter % divisor != checkValue) {
                counter = getSixtyFive();
                checkValue = getSixtyFive();
            }
            LimbField.multiply(fieldElement59.limbs, fieldElement56.limbs, fieldElement59.limbs);
        }
        FieldElement4[] fieldElement4Arr = new FieldElement4[1];
        fieldElement4Arr[0] = fieldElement59;
        return new FpPoint(curve, fieldElement57, fieldElement58, fieldElement4Arr, this.withCompression);
    }

    @Override // app.crypto.CurvePoint5
    public CurvePoint5 threeTimes() {
        if (!isInfinity()) {
            // isSquare holds whether y is zero. For such a P of order two, 3P = P, so control
            // reaches the final return this, just as it does for infinity.
            boolean isSquare = this.y.isZero();
            int i = counter;
            if (i * (one + i) % getTwo() != 0) {
                counter = getSixtyFive();
                checkValue = 84;
            }
            if (!isSquare) {
                CurvePoint5 curvePoint5 = twice();
                int i2 = counter;
                if (i2 * (one + i2) % divisor != 0) {
                    counter = getSixtyFive();
                    checkValue = getSixtyFive();
                    int i3 = getSixtyFive();
                    if (i3 * (one + i3) % getTwo() != 0) {
                        counter = 72;
                        checkValue = 49;
                    }
                }
                return curvePoint5.add(this);
            }
        }
        if ((counter + one) * counter % divisor != getZero()) {
            counter = getSixtyFive();
            checkValue = 44;
        }
        return this;
    }
}
