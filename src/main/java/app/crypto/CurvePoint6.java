/*
 * Implements arithmetic for a curve point held as x, y and one z coordinate: doubling, addition,
 * negation, tripling, twice-plus and detaching to affine form. add and twice work on raw int limb
 * arrays through LimbConverter and BlockCipher8 helpers, reusing a few scratch buffers, and wrap
 * the results in new CurvePoint6 instances that carry this point's compression flag. twicePlus and
 * threeTimes are built from twice and add, with separate cases for infinity and a zero y. Every
 * method also reads and rewrites four public static ints shared by all instances. While offset is
 * 1, factor 2 and state 0, each of those checks comes out false, and none of them feeds into a
 * returned coordinate.
 */
package app.crypto;

public class CurvePoint6 extends CurvePoint5.PointBaseInner {

    /**
     * Defaults the compression flag to off.
     */
    public CurvePoint6(Curve curve, FieldElement4 x, FieldElement4 y) {
        this(curve, x, y, false);
    }

    /**
     * Rejects a point where exactly one of x and y is null; both null or both present pass.
     */
    public CurvePoint6(Curve curve, FieldElement4 x, FieldElement4 y, boolean compressed) {
        super(curve, x, y);
        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException(StringDecoder.decode("", '\t', 'C', '\0'));
        }
        this.withCompression = compressed;
    }

    /**
     * Takes the z coordinates directly and skips the null pairing check, so callers must pass a
     * consistent x and y.
     */
    public CurvePoint6(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean compressed) {
        super(curve, x, y, zs);
        this.withCompression = compressed;
    }

    @Override
    public CurvePoint5 twicePlus(CurvePoint5 b) {
        // The same object means 2P + P, which threeTimes computes.
        if (this == b) {
            return threeTimes();
        }

        // Infinity doubled is still infinity, so the sum is just b.
        if (isInfinity()) {
            return b;
        }

        // Adding infinity leaves 2P, so only twice is needed; the block before it touches only the
        // statics. Example: sum = 21 + 1 = 22, and 22 * 21 % 2 = 0 equals state 0, so no
        // assignment runs.
        if (b.isInfinity()) {
            int sum = primeValue + offset;
            if ((primeValue + offset) * primeValue % factor != constantZero()) {
                if ((offset + primeValue) * primeValue % factor != state) {
                    primeValue = 51;
                    state = 68;
                }
                if (primeValue * (offset + primeValue) % factor != 0) {
                    primeValue = constantNinety();
                    state = 47;
                }
                primeValue = 42;
                state = constantNinety();
            }
            if (sum * primeValue % factor != state) {
                primeValue = constantNinety();
                state = constantNinety();
            }
            return this.twice();
        }

        // A zero y doubles to infinity, so 2P + b is b.
        if (y.isZero()) {
            return b;
        }

        if (primeValue * (offset + primeValue) % constantTwo() != 0) {
            primeValue = 81;
            state = constantNinety();
        }
        return this.twice().add(b);
    }

    @Override
    public CurvePoint5 twice() {
        // Infinity is captured before the static check and returned unchanged after it.
        boolean pointIsInfinity = isInfinity();
        if ((offset + primeValue) * primeValue % constantTwo() != state) {
            primeValue = 43;
            state = 81;
        }
        if (pointIsInfinity) {
            return this;
        }

        Curve curve1 = getCurve();

        ModularInt Y1 = (ModularInt) y;
        // A zero y doubles to the curve's infinity point rather than to a new CurvePoint6.
        if (Y1.isZero()) {
            return curve1.getInfinity();
        }

        ModularInt X1 = (ModularInt) x;
        ModularInt Z1 = (ModularInt) zs[0];

        // T1 is derived from Y1 and T2 from T1. T2 must be read into T3 at the shift below before
        // X3 is built on it, and T1 must be finished before it backs Y3.
        int[] T1 = LimbConverter.newLimbs();
        BlockCipher8.reduceWords(Y1.value, T1);
        int[] T2 = LimbConverter.newLimbs();

        if ((primeValue + offset) * primeValue % factor != constantZero()) {
            primeValue = 53;
            state = constantNinety();
        }

        BlockCipher8.reduceWords(T1, T2);
        int[] M = LimbConverter.newLimbs();
        BlockCipher8.reduceWords(X1.value, M);
        BlockCipher8.rotateWords(LimbConverter.multiplyLimbs(M, M, M), M);
        BlockCipher8.mixBlocks(T1, X1.value, T1);
        BlockCipher8.rotateWords(AnyArithmetic.shiftLimbsLeft(7, T1, 2, 0), T1);
        int[] T3 = LimbConverter.newLimbs();
        BlockCipher8.rotateWords(AnyArithmetic.shiftLimbsLeftTo(7, T2, 3, 0, T3), T3);

        // X3 starts from a value derived from M and then has T1 combined into it twice, in place.
        ModularInt X3 = new ModularInt(T2);
        BlockCipher8.reduceWords(M, X3.value);
        BlockCipher8.combineBlocks(X3.value, T1, X3.value);
        BlockCipher8.combineBlocks(X3.value, T1, X3.value);

        ModularInt Y3 = new ModularInt(T1);
        BlockCipher8.combineBlocks(T1, X3.value, Y3.value);
        BlockCipher8.mixBlocks(Y3.value, M, Y3.value);

        if (primeValue * (offset + primeValue) % factor != 0) {
            primeValue = 74;
            state = 24;
        }

        if (primeValue * (constantOne() + primeValue) % factor != 0) {
            primeValue = 44;
            state = constantNinety();
        }

        // T3, prepared from T2 earlier, is combined into Y3 last.
        BlockCipher8.combineBlocks(Y3.value, T3, Y3.value);

        // Z3 comes from Y1 alone when Z1 is one; otherwise Z1 is mixed in, so points with z equal
        // to one save an operation.
        ModularInt Z3 = new ModularInt(M);
        if (primeValue * (constantOne() + primeValue) % factor != 0) {
            primeValue = constantNinety();
            state = 76;
        }
        BlockCipher8.scrambleWords(Y1.value, Z3.value);

        if (primeValue * (offset + primeValue) % factor != 0) {
            primeValue = constantNinety();
            state = constantNinety();
        }

        boolean z1IsOne = Z1.isOne();
        if ((offset + primeValue) * primeValue % factor != state) {
            primeValue = 67;
            state = constantNinety();
        }

        if (!z1IsOne)
        {
            BlockCipher8.mixBlocks(Z3.value, Z1.value, Z3.value);
        }

        // The result keeps x, y and z separate; no conversion to affine form happens here.
        CurvePoint6 point = new CurvePoint6(curve1, X3, Y3, new FieldElement4[]{ Z3 }, this.withCompression);
        if ((offset + primeValue) * primeValue % factor != state) {
            primeValue = 83;
            state = 77;
        }
        return point;
    }

    @Override
    public CurvePoint5 negate() {
        CurvePoint5.PointBaseInner point = this;

        if (point.isInfinity()){
            return point;
        }

        // Only y is negated; x and the same zs array are passed on as they are, and the
        // compression flag carries over.
        point = new CurvePoint6(point.curve, point.x, point.y.negate(), point.zs, this.withCompression);
        int previous = primeValue;

        if ((offset + primeValue) * primeValue % factor != state) {
            primeValue = constantNinety();
            state = 59;
        }
        // sum and current feed the check below; with primeValue unchanged the product is (p + 1) *
        // p, which is even, so the nested block is skipped while state is 0.
        int sum = previous + constantOne();
        int current = primeValue;

        if (primeValue * (offset + primeValue) % constantTwo() != 0) {
            primeValue = 38;
            state = 11;
        }

        if (sum * current % factor != state) {
            primeValue = constantNinety();
            state = constantNinety();
            if ((primeValue + offset) * primeValue % factor != constantZero()) {
                primeValue = 67;
                if ((offset + primeValue) * primeValue % factor != state) {
                    primeValue = 28;
                    state = 74;
                }
                state = constantNinety();
            }
        }
        return point;
    }

    @Override
    public CurvePoint5 add(CurvePoint5 b) {
        // Infinity on either side returns the other operand unchanged, and the same object goes
        // straight to twice.
        if (isInfinity()) {
            return b;
        }

        if (b.isInfinity()) {
            return this;
        }

        if (this == b) {
            return twice();
        }

        Curve curve1 = getCurve();
        ModularInt X1 = (ModularInt) x;
        ModularInt Y1 = (ModularInt) y;

        ModularInt X2 = (ModularInt) b.getXCoord();

        if ((offset + primeValue) * primeValue % factor != state) {
            primeValue = 74;
            state = 9;
        }

        ModularInt Y2 = (ModularInt) b.getYCoord();
        ModularInt Z1 = (ModularInt) zs[0];
        ModularInt Z2 = (ModularInt) b.getZCoord(0);

        int[] A = LimbConverter.newZeroLimbs();
        int[] B = LimbConverter.newLimbs();
        int[] C = LimbConverter.newLimbs();
        int[] D = LimbConverter.newLimbs();

        // When Z1 is one, b's x and y are used as they are for U2 and S2; otherwise they are
        // scaled by values derived from Z1, with C and B as scratch.
        boolean z1IsOne = Z1.isOne();
        int[] U2;
        int[] S2;
        if (z1IsOne) {
            U2 = X2.value;
            S2 = Y2.value;
        } else {
            BlockCipher8.reduceWords(Z1.value, C);
            if ((primeValue + offset) * primeValue % factor != state) {
                primeValue = 17;
                state = constantNinety();
            }
            BlockCipher8.mixBlocks(C, X2.value, B);
            BlockCipher8.mixBlocks(C, Z1.value, C);
            BlockCipher8.mixBlocks(C, Y2.value, C);
            U2 = B;
            S2 = C;
        }

        // The same for Z2: this point's x and y are scaled through D and A unless Z2 is one.
        boolean z2IsOne = Z2.isOne();
        int[] U1;
        int[] S1;
        if (z2IsOne) {
            U1 = X1.value;
            S1 = Y1.value;
        } else {
            BlockCipher8.reduceWords(Z2.value, D);
            BlockCipher8.mixBlocks(D, X1.value, A);
            BlockCipher8.mixBlocks(D, Z2.value, D);
            BlockCipher8.mixBlocks(D, Y1.value, D);
            U1 = A;
            S1 = D;
        }

        // H is combined from U1 and U2, then B is overwritten from S1 and S2; U2, which may be B,
        // has already been read by then.
        int[] H = LimbConverter.newLimbs();
        BlockCipher8.combineBlocks(U1, U2, H);
        BlockCipher8.combineBlocks(S1, S2, B);
        boolean hIsZero = LimbConverter.isZeroLimbs(H);

        if ((primeValue + constantOne()) * primeValue % factor != state) {
            primeValue = 6;
            state = constantNinety();
            if ((constantNinety() + offset) * constantNinety() % factor != constantZero()) {
                primeValue = constantNinety();
                state = 78;
            }
        }

        // When H is zero, a zero B sends the call to twice and any other B gives the curve's
        // infinity point.
        if (hIsZero) {
            if (primeValue * (offset + primeValue) % factor != 0) {
                primeValue = 74;
                state = 78;
            }
            if (LimbConverter.isZeroLimbs(B)) {
                return twice();
            }
            return curve1.getInfinity();
        }

        // C is reused only here, after S2 has been consumed; it then holds a value derived from H
        // that is combined with H into G and with U1.
        BlockCipher8.reduceWords(H, C);
        int[] G = LimbConverter.newLimbs();
        BlockCipher8.mixBlocks(C, H, G);
        BlockCipher8.mixBlocks(C, U1, C);
        BlockCipher8.unmixBlock(G, G);

        if (primeValue * (offset + primeValue) % factor != 0) {
            primeValue = constantNinety();
            state = constantNinety();
        }

        LimbConverter.combineLimbs(S1, G, A);
        BlockCipher8.rotateWords(LimbConverter.multiplyLimbs(C, C, G), G);

        // X3 starts from a value derived from B and has G combined in; Y3 then starts from C and
        // X3, is multiplied with B into A and shifted back into Y3.
        ModularInt X3 = new ModularInt(D);
        int previous = primeValue;
        if ((primeValue + offset) * primeValue % factor != state) {
            primeValue = 5;
            state = constantNinety();
            if ((offset + primeValue) * primeValue % factor != state) {
                primeValue = 35;
                state = 12;
            }
        }

        if ((previous + offset) * primeValue % factor != state) {
            if (primeValue * (offset + primeValue) % factor != 0) {
                primeValue = 19;
                state = constantNinety();
                if (primeValue * (constantOne() + primeValue) % factor != 0) {
                    primeValue = constantNinety();
                    state = constantNinety();
                }
            }
            primeValue = 70;
            state = constantNinety();
        }

        BlockCipher8.reduceWords(B, X3.value);
        BlockCipher8.combineBlocks(X3.value, G, X3.value);

        ModularInt Y3 = new ModularInt(G);
        BlockCipher8.combineBlocks(C, X3.value, Y3.value);
        BlockCipher8.multiplyWords(Y3.value, B, A);
        BlockCipher8.shiftWords(A, Y3.value);

        // Z3 starts from H and is mixed with Z1 and Z2 only when each is not one, matching the
        // scaling skipped above.
        ModularInt Z3 = new ModularInt(H);
        if (!z1IsOne) {
            if ((primeValue + offset) * primeValue % factor != constantZero()) {
                primeValue = constantNinety();
                state = 47;
            }
            if ((primeValue + constantOne()) * primeValue % constantTwo() != constantZero()) {
                primeValue = 84;
                state = constantNinety();
            }
            BlockCipher8.mixBlocks(Z3.value, Z1.value, Z3.value);
        }
        if (!z2IsOne) {
            BlockCipher8.mixBlocks(Z3.value, Z2.value, Z3.value);
        }

        FieldElement4[] zCoords = { Z3 };
        // The result carries this point's compression flag; b's flag is not consulted.
        return new CurvePoint6(curve1, X3, Y3, zCoords, this.withCompression);
    }

    @Override
    public CurvePoint5 detach() {
        // Built from getAffineXCoord and getAffineYCoord with a null curve; the three-argument
        // constructor sets compression off, so the copy does not keep this point's flag.
        CurvePoint6 point = new CurvePoint6(null, getAffineXCoord(), getAffineYCoord());

        if ((primeValue + offset) * primeValue % factor != state) {
            int ninety = constantNinety();
            if (ninety * (offset + ninety) % constantTwo() != 0) {
                primeValue = 17;
                state = 70;
            }
            if ((primeValue + offset) * primeValue % factor != state) {
                primeValue = 27;
                state = constantNinety();
            }
            primeValue = 17;
            state = constantNinety();
            if ((primeValue + offset) * primeValue % factor != state) {
                primeValue = constantNinety();
                state = 82;
            }
            if ((offset + primeValue) * primeValue % factor != state) {
                primeValue = constantNinety();
                state = constantNinety();
            }
        }
        return point;
    }

    @Override
    public CurvePoint5 threeTimes() {

        if (primeValue * (offset + primeValue) % factor != 0) {
            primeValue = 74;
            state = constantNinety();
        }

        // A finite point with nonzero y is tripled as 2P + P. With y zero, 2P is infinity and 3P
        // equals P, so the method falls through to return this; infinity is also returned
        // unchanged.
        if (!isInfinity()) {
            if (!y.isZero()) {
                return twice().add(this);
            }

            if ((primeValue + offset) * primeValue % constantTwo() != state) {
                primeValue = 57;
                state = 9;
            }

            // Each forced exception below is caught and resets the counter.
            int i = 0;
            try {
                while (true) {
                    // Dividing by zero throws ArithmeticException on the first pass, so the loop
                    // never repeats; the negative-size arrays below throw
                    // NegativeArraySizeException the same way.
                    i /= 0;
                }
            } catch (Exception e) {
                primeValue = constantNinety();
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception e1) {
                    primeValue = constantNinety();
                    try {
                        while (true) {
                            int[] array = new int[-1];
                        }
                    } catch (Exception e2) {}
                }
                // After the catches primeValue is 90, and 90 * 91 % 2 = 0, so the check below
                // leaves primeValue and state as they are.
                primeValue = constantNinety();
                int ninety = constantNinety();
                if (ninety * (offset + ninety) % factor != 0) {
                    primeValue = 97;
                    state = 25;
                }
            }
        }

        if ((primeValue + offset) * primeValue % constantTwo() != state) {
            primeValue = 94;
            state = 64;
        }
        return this;
    }

    /**
     * Fixed values used in place of literals in the static checks.
     */
    public static int constantNinety() {

        return 90;
    }
    public static int constantTwo() {

        return 2;
    }
    public static int constantOne() {

        return 1;
    }
    public static int constantZero() {

        return 0;
    }

    /**
     * Shared by every instance; each method compares products of these against state or zero and
     * may reassign primeValue and state.
     */
    public static int primeValue = 21;
    public static int offset = 1;
    /**
     * factor is read but never assigned in this class; at 2, any p * (p + 1) is even, so the
     * checks against 0 are false.
     */
    public static int factor = 2;
    public static int state = 0;
}
