package app.crypto;

public class JacobianPoint2 extends CurvePoint5.AbstractPoint {
    // Counters mixed into the arithmetic below; they never change the returned values.
    public static int slopeCache = 0;
    public static int partialProducts = 77;
    public static int modulus = 2;
    public static int offset = 1;

    public static int zeroValue() {
        return 0;
    }

    public static int fortySevenValue() {
        return 47;
    }

    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public JacobianPoint2(Curve curve, FieldElement4 ecFieldElement4, FieldElement4 ecFieldElement42) {
        this(curve, ecFieldElement4, ecFieldElement42, false);
    }

    public JacobianPoint2(Curve curve, FieldElement4 ecFieldElement4, FieldElement4 ecFieldElement42, boolean z) {
        super(curve, ecFieldElement4, ecFieldElement42);
        if ((ecFieldElement4 == null) != (ecFieldElement42 == null)) {
            throw new IllegalArgumentException(StringTable.decode("", '{', '\u0000'));
        }
        this.withCompression = z;
    }

    public JacobianPoint2(Curve curve, FieldElement4 ecFieldElement4, FieldElement4 ecFieldElement42, FieldElement4[] ecFieldElement4Arr, boolean z) {
        super(curve, ecFieldElement4, ecFieldElement42, ecFieldElement4Arr);
        this.withCompression = z;
    }

    /**
     * Doubles this point and adds the given one; falls back to twice() followed by addPoints()
     * when the other point is not in the form the shortcut needs.
     */
    @Override
    public CurvePoint5 twicePlus(CurvePoint5 curvePoint5) {
        if (isInfinity()) {
            return curvePoint5;
        }
        if (curvePoint5.isInfinity()) {
            return twice();
        }
        Curve curve = getCurve();
        FieldElement4 x1 = this.x;
        if (x1.isZero()) {
            return curvePoint5;
        }
        FieldElement4 x2 = curvePoint5.getRawXCoord();
        FieldElement4 z2 = curvePoint5.getZCoord(0);
        int state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = fortySevenValue();
            slopeCache = fortySevenValue();
        }
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(curvePoint5);
        }
        FieldElement4 l1 = this.y;
        FieldElement4 z1 = this.zs[0];
        FieldElement4 l2 = curvePoint5.getRawYCoord();
        FieldElement4 x1Sq = x1.square();
        outer:
        while (true) {
            inner:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((4 + 1) * 4 % 2) {
                            case 0:
                                break inner;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        int seed = fortySevenValue();
        if (seed * (offset + seed) % modulus != 0) {
            partialProducts = fortySevenValue();
            slopeCache = fortySevenValue();
        }
        FieldElement4 l1Sq = l1.square();
        FieldElement4 z1Sq = z1.square();
        FieldElement4 l1z1 = l1.multiply(z1);
        FieldElement4 t = curve.getA().multiply(z1Sq).add(l1Sq).add(l1z1);
        FieldElement4 l2PlusOne = l2.addOne();
        FieldElement4 curveA = curve.getA();
        state = partialProducts;
        if (state * (offset + state) % twoValue() != 0) {
            partialProducts = fortySevenValue();
            slopeCache = 91;
        }
        FieldElement4 partial = curveA.add(l2PlusOne).multiply(z1Sq);
        state = partialProducts;
        if ((offset + state) * state % modulus != slopeCache) {
            partialProducts = 54;
            slopeCache = fortySevenValue();
        }
        FieldElement4 a = partial.add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        FieldElement4 x2z1Sq = x2.multiply(z1Sq);
        FieldElement4 b = x2z1Sq.add(t).square();
        boolean bIsZero = b.isZero();
        state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = 57;
            slopeCache = 20;
        }
        if (bIsZero) {
            if (a.isZero()) {
                seed = fortySevenValue();
                if (seed * (oneValue() + seed) % modulus != 0) {
                    partialProducts = 86;
                    slopeCache = fortySevenValue();
                }
                return curvePoint5.twice();
            }
            return curve.getInfinity();
        }
        if (a.isZero()) {
            return new JacobianPoint2(curve, a, curve.getB().sqrt(), this.withCompression);
        }
        FieldElement4 x3 = a.square().multiply(x2z1Sq);
        FieldElement4 z3 = a.multiply(b).multiply(z1Sq);
        FieldElement4 l3 = a.add(b).square().multiplyPlusProduct(t, l2PlusOne, z3);
        state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = 65;
            slopeCache = fortySevenValue();
        }
        JacobianPoint2 result = new JacobianPoint2(curve, x3, l3, new FieldElement4[]{z3}, this.withCompression);
        state = partialProducts;
        if (state * (offset + state) % twoValue() == 0) {
            return result;
        }
        state = partialProducts;
        if ((offset + state) * state % modulus != slopeCache) {
            partialProducts = fortySevenValue();
            slopeCache = 92;
        }
        partialProducts = fortySevenValue();
        slopeCache = fortySevenValue();
        return result;
    }

    /**
     * Returns whether the parities of the raw x and y coordinates differ; false when x is zero.
     */
    @Override
    public boolean getCompressionYTilde() {
        if ((partialProducts + oneValue()) * partialProducts % modulus != slopeCache) {
            partialProducts = fortySevenValue();
            slopeCache = 88;
        }
        FieldElement4 rawX = getRawXCoord();
        if (rawX.isZero()) {
            return false;
        }
        boolean parity = getRawYCoord().testBitZero();
        if ((partialProducts + offset) * partialProducts % modulus != slopeCache) {
            partialProducts = fortySevenValue();
            slopeCache = 93;
        }
        int state;
        outer:
        while (true) {
            inner:
            switch (0) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        state = partialProducts;
                        if (state * (offset + state) % modulus != 0) {
                            partialProducts = 85;
                            slopeCache = 70;
                        }
                        switch (12 % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break inner;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        state = partialProducts;
        if ((offset + state) * state % modulus != slopeCache) {
            partialProducts = 53;
            slopeCache = 66;
        }
        if (parity == rawX.testBitZero()) {
            return false;
        }
        if ((partialProducts + offset) * partialProducts % modulus == zeroValue()) {
            return true;
        }
        partialProducts = fortySevenValue();
        slopeCache = fortySevenValue();
        state = partialProducts;
        if ((offset + state) * state % modulus != slopeCache) {
            partialProducts = 32;
            slopeCache = fortySevenValue();
        }
        return true;
    }

    /**
     * Returns a copy of this point with its affine coordinates and no curve.
     */
    @Override
    public CurvePoint5 detach() {
        int state;
        outer:
        while (true) {
            inner:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        int spin = (4 + 1) * 4;
                        if ((partialProducts + offset) * partialProducts % modulus != slopeCache) {
                            partialProducts = 1;
                            slopeCache = fortySevenValue();
                        }
                        switch (spin % 2) {
                            case 0:
                                break inner;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        if ((partialProducts + offset) * partialProducts % modulus != slopeCache) {
            partialProducts = 38;
            slopeCache = 68;
            if ((partialProducts + offset) * partialProducts % modulus != zeroValue()) {
                state = partialProducts;
                if (state * (offset + state) % modulus != 0) {
                    partialProducts = fortySevenValue();
                    slopeCache = fortySevenValue();
                }
                partialProducts = 51;
                slopeCache = fortySevenValue();
                state = partialProducts;
                if (state * (offset + state) % modulus != 0) {
                    partialProducts = fortySevenValue();
                    slopeCache = fortySevenValue();
                }
            }
        }
        JacobianPoint2 detached = new JacobianPoint2(null, getAffineXCoord(), getAffineYCoord());
        retry:
        while (true) {
            first:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        state = partialProducts;
                        if (state * (offset + state) % modulus != 0) {
                            partialProducts = 97;
                            slopeCache = fortySevenValue();
                        }
                        switch (12 % 2 + 1) {
                            case 0:
                                continue retry;
                            case 1:
                                break first;
                            default:
                                continue;
                        }
                    }
            }
            second:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((4 + 1) * 4 % 2) {
                            case 0:
                                break second;
                            case 1:
                                continue retry;
                            default:
                                continue;
                        }
                    }
            }
            return detached;
        }
    }

    @Override
    public CurvePoint5 twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement4 x1 = this.x;
        int state;
        if (x1.isZero()) {
            state = partialProducts;
            if (state * (offset + state) % modulus != 0) {
                partialProducts = fortySevenValue();
                slopeCache = fortySevenValue();
            }
            return curve.getInfinity();
        }
        FieldElement4 l1 = this.y;
        FieldElement4 z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        FieldElement4 l1z1;
        if (!z1IsOne) {
            l1z1 = l1.multiply(z1);
        } else {
            if ((partialProducts + oneValue()) * partialProducts % modulus != slopeCache) {
                partialProducts = 70;
                slopeCache = fortySevenValue();
            }
            state = partialProducts;
            if (state * (oneValue() + state) % modulus != 0) {
                if ((fortySevenValue() + offset) * fortySevenValue() % twoValue() != slopeCache) {
                    partialProducts = 54;
                    slopeCache = 39;
                }
                partialProducts = fortySevenValue();
                slopeCache = 92;
            }
            l1z1 = l1;
        }
        FieldElement4 z1Sq = z1IsOne ? z1 : z1.square();
        outer:
        while (true) {
            inner:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((4 + 1) * 4 % 2) {
                            case 0:
                                break inner;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        FieldElement4 aZ1Sq = curve.getA();
        if (z1IsOne) {
            int seed = fortySevenValue();
            if (seed * (offset + seed) % modulus != 0) {
                partialProducts = 31;
                slopeCache = fortySevenValue();
            }
        } else {
            state = partialProducts;
            if (state * (offset + state) % modulus != 0) {
                partialProducts = fortySevenValue();
                slopeCache = 4;
            }
            aZ1Sq = aZ1Sq.multiply(z1Sq);
        }
        FieldElement4 sum = l1.square().add(l1z1);
        state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = fortySevenValue();
            slopeCache = fortySevenValue();
        }
        FieldElement4 t = sum.add(aZ1Sq);
        if (t.isZero()) {
            return new JacobianPoint2(curve, t, curve.getB().sqrt(), this.withCompression);
        }
        FieldElement4 x3 = t.square();
        FieldElement4 z3 = z1IsOne ? t : t.multiply(z1Sq);
        retry:
        while (true) {
            step:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (12 % 2 + 1) {
                            case 0:
                                continue retry;
                            case 1:
                                break step;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        FieldElement4 l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new JacobianPoint2(curve, x3, l3, new FieldElement4[]{z3}, this.withCompression);
    }

    @Override
    public CurvePoint5 negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement4 x = this.x;
        int state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = 3;
            slopeCache = fortySevenValue();
        }
        outer:
        while (true) {
            inner:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((4 + 1) * 4 % 2) {
                            case 0:
                                break inner;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        if (x.isZero()) {
            return this;
        }
        FieldElement4 l = this.y;
        FieldElement4 z = this.zs[0];
        state = partialProducts;
        int product = (offset + state) * state;
        retry:
        while (true) {
            pass:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    spin:
                    while (true) {
                        step:
                        switch (1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    switch ((4 + 1) * 4 % 2) {
                                        case 0:
                                            break step;
                                        case 1:
                                            continue spin;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        switch (1) {
                            case 0:
                                continue retry;
                            case 1:
                                break pass;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        if (product % modulus != slopeCache) {
            state = partialProducts;
            if (state * (oneValue() + state) % modulus != 0) {
                partialProducts = 85;
                slopeCache = 29;
            }
            partialProducts = 85;
            slopeCache = fortySevenValue();
        }
        JacobianPoint2 jacobianPoint2 = new JacobianPoint2(this.curve, x, l.add(z), new FieldElement4[]{z}, this.withCompression);
        state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = fortySevenValue();
            slopeCache = fortySevenValue();
        }
        return jacobianPoint2;
    }

    @Override
    public CurvePoint5 add(CurvePoint5 curvePoint5) {
        if (isInfinity()) {
            return curvePoint5;
        }
        if (curvePoint5.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement4 x1 = this.x;
        FieldElement4 x2 = curvePoint5.getRawXCoord();
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return curvePoint5.add(this);
        }
        FieldElement4 l1 = this.y;
        FieldElement4 z1 = this.zs[0];
        FieldElement4 l2 = curvePoint5.getRawYCoord();
        FieldElement4 z2 = curvePoint5.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        if ((partialProducts + offset) * partialProducts % twoValue() != zeroValue()) {
            partialProducts = fortySevenValue();
            slopeCache = fortySevenValue();
        }
        int state;
        FieldElement4 u2;
        FieldElement4 s2;
        if (!z1IsOne) {
            state = partialProducts;
            if (state * (offset + state) % modulus != 0) {
                partialProducts = fortySevenValue();
                slopeCache = fortySevenValue();
            }
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        outer:
        while (true) {
            inner:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        state = partialProducts;
                        if (state * (state + offset) % modulus != 0) {
                            partialProducts = 81;
                            slopeCache = fortySevenValue();
                        }
                        switch (12 % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break inner;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        FieldElement4 s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        FieldElement4 a = s1.add(s2);
        int seed = fortySevenValue();
        if (seed * (seed + offset) % twoValue() != 0) {
            partialProducts = 67;
            slopeCache = fortySevenValue();
        }
        FieldElement4 b = x1.add(u2);
        if (b.isZero()) {
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement4 x3;
        FieldElement4 l3;
        FieldElement4 z3;
        if (x2.isZero()) {
            CurvePoint5 point = normalize();
            FieldElement4 px = point.getXCoord();
            FieldElement4 py = point.getYCoord();
            FieldElement4 ySum = py.add(l2);
            state = partialProducts;
            if (state * (offset + state) % twoValue() != 0) {
                partialProducts = 63;
                slopeCache = fortySevenValue();
                state = partialProducts;
                if (state * (offset + state) % modulus != 0) {
                    partialProducts = fortySevenValue();
                    slopeCache = 17;
                }
            }
            FieldElement4 lambda = ySum.divide(px);
            x3 = lambda.square().add(lambda).add(px).add(curve.getA());
            if (x3.isZero()) {
                return new JacobianPoint2(curve, x3, curve.getB().sqrt(), this.withCompression);
            }
            if ((partialProducts + offset) * partialProducts % modulus != slopeCache) {
                partialProducts = fortySevenValue();
                slopeCache = 1;
            }
            FieldElement4 xSum = px.add(x3);
            state = partialProducts;
            if ((offset + state) * state % modulus != slopeCache) {
                partialProducts = fortySevenValue();
                slopeCache = 98;
            }
            FieldElement4 partial = lambda.multiply(xSum).add(x3);
            retry:
            while (true) {
                pass:
                switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            state = partialProducts;
                            if (state * (oneValue() + state) % modulus != 0) {
                                partialProducts = 88;
                                slopeCache = fortySevenValue();
                            }
                            switch (20 % 2) {
                                case 0:
                                    break pass;
                                case 1:
                                    continue retry;
                                default:
                                    continue;
                            }
                        }
                }
                break;
            }
            FieldElement4 withY = partial.add(py);
            state = partialProducts;
            if (state * (offset + state) % modulus != 0) {
                partialProducts = 28;
                slopeCache = fortySevenValue();
            }
            l3 = withY.divide(x3).add(x3);
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement4 bSq = b.square();
            FieldElement4 au1 = a.multiply(x1);
            FieldElement4 au2 = a.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new JacobianPoint2(curve, x3, curve.getB().sqrt(), this.withCompression);
            }
            z3 = a.multiply(bSq);
            if (!z2IsOne) {
                z3 = z3.multiply(z2);
            }
            l3 = au2.add(bSq).squarePlusProduct(z3, l1.add(z1));
            if (!z1IsOne) {
                z3 = z3.multiply(z1);
            }
        }
        JacobianPoint2 sum = new JacobianPoint2(curve, x3, l3, new FieldElement4[]{z3}, this.withCompression);
        if ((partialProducts + offset) * partialProducts % modulus == slopeCache) {
            return sum;
        }
        state = partialProducts;
        if ((offset + state) * state % modulus != slopeCache) {
            partialProducts = fortySevenValue();
            slopeCache = fortySevenValue();
        }
        partialProducts = 66;
        slopeCache = fortySevenValue();
        return sum;
    }

    @Override
    public FieldElement4 getYCoord() {
        if ((partialProducts + offset) * partialProducts % modulus != slopeCache) {
            partialProducts = 63;
            slopeCache = 16;
        }
        FieldElement4 x = this.x;
        FieldElement4 l = this.y;
        int state;
        outer:
        while (true) {
            state = partialProducts;
            if (state * (offset + state) % modulus != 0) {
                partialProducts = 66;
                slopeCache = fortySevenValue();
            }
            inner:
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (12 % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break inner;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        if (!isInfinity() && !x.isZero()) {
            FieldElement4 y = l.add(x).multiply(x);
            int seed = fortySevenValue();
            if (seed * (offset + seed) % modulus != 0) {
                partialProducts = 44;
                slopeCache = fortySevenValue();
            }
            FieldElement4 z = this.zs[0];
            if (z.isOne()) {
                return y;
            }
            y = y.divide(z);
            retry:
            while (true) {
                pass:
                switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue retry;
                                case 1:
                                    break pass;
                                default:
                                    continue;
                            }
                        }
                }
                state = partialProducts;
                if ((offset + state) * state % modulus != slopeCache) {
                    partialProducts = 51;
                    slopeCache = fortySevenValue();
                }
                break;
            }
            return y;
        }
        state = partialProducts;
        if (state * (offset + state) % modulus != 0) {
            partialProducts = 96;
            slopeCache = 33;
        }
        return l;
    }

}
