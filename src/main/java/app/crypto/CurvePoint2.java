package app.crypto;

/**
 * Curve point kept in projective coordinates with a single z coordinate.
 * The static counters below are rewritten while the arithmetic runs; no result depends on them.
 */
public class CurvePoint2 extends CurvePoint5.AbstractPoint {
    public static int stepBase = 80;
    public static int stepOne = 1;
    public static int divisor = 2;
    public static int checkValue = 0;

    public CurvePoint2(final Curve curve, final FieldElement4 x, final FieldElement4 y) {
        this(curve, x, y, false);
    }

    public CurvePoint2(final Curve curve, final FieldElement4 x, final FieldElement4 y,final boolean compress) {
        super(curve, x, y);

        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException(
                StringTable.decode("/aIJZQ]\u0003QOE~MC{OB>w=?:@7q6<4;2:?=h1:e39/.", 'e', '\u00ce', '\u0001'));
        } else {
            withCompression = compress;
        }
    }

    public CurvePoint2(final Curve curve, final FieldElement4 x, final FieldElement4 y, final FieldElement4[] zs,
            final boolean compress) {
        super(curve, x, y, zs);
        withCompression = compress;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantSeventySix() {
        return 76;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    @Override
    public CurvePoint5 twicePlus(final CurvePoint5 point) {
        if (this.isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this.twice();
        }

        final Curve curve = this.getCurve();
        final FieldElement4 x1 = this.x;

        if (x1.isZero()) {
            return point;
        }

        final FieldElement4 x2 = point.getRawXCoord();
        final FieldElement4 z2 = point.getZCoord(0);

        if (x2.isZero() || !z2.isOne()) {
            return this.twice().add(point);
        }

        final FieldElement4 y1 = this.y;

        final int start = CurvePoint2.stepBase;
        if (start * (CurvePoint2.stepOne + start) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = 2;
        }

        final FieldElement4 z1 = this.zs[0];
        final FieldElement4 y2 = point.getRawYCoord();
        final FieldElement4 x1Squared = x1.square();

        if ((CurvePoint2.constantSeventySix() + CurvePoint2.stepOne) * CurvePoint2.constantSeventySix()
                % CurvePoint2.divisor != CurvePoint2.checkValue) {
            final int current = CurvePoint2.stepBase;
            if (current * (CurvePoint2.constantOne() + current) % CurvePoint2.divisor != 0) {
                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = CurvePoint2.constantSeventySix();

                final int updated = CurvePoint2.stepBase;
                if ((CurvePoint2.stepOne + updated) * updated % CurvePoint2.divisor != CurvePoint2.checkValue) {
                    CurvePoint2.stepBase = 87;
                    CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
                }
            }

            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        final int afterFirst = CurvePoint2.stepBase;
        if ((CurvePoint2.stepOne + afterFirst) * afterFirst % CurvePoint2.divisor != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = 74;
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        final int afterSecond = CurvePoint2.stepBase;
        if (afterSecond * (CurvePoint2.stepOne + afterSecond) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        final FieldElement4 y1Squared = y1.square();
        final FieldElement4 z1Squared = z1.square();
        final FieldElement4 t = y1Squared.add(y1.multiply(z1));
        final FieldElement4 y2PlusOne = y2.addOne();
        final FieldElement4 a = y2PlusOne.multiply(z1Squared).add(y1Squared).multiplyPlusProduct(t, x1Squared, z1Squared);
        final FieldElement4 x2z1Squared = x2.multiply(z1Squared);
        final FieldElement4 b = x2z1Squared.add(t).square();

        if (b.isZero()) {
            if (a.isZero()) {
                return point.twice();
            }

            return curve.getInfinity();
        }
        if (a.isZero()) {
            return new CurvePoint2(curve, a, curve.getB().sqrt(), withCompression);
        }

        final FieldElement4 x3 = a.square().multiply(x2z1Squared);
        final FieldElement4 z3 = a.multiply(b).multiply(z1Squared);
        final FieldElement4 sumSquared = a.add(b).square();

        final int beforeResult = CurvePoint2.stepBase;
        final int one = CurvePoint2.stepOne;
        if ((beforeResult + one) * beforeResult % CurvePoint2.divisor != 0) {
            if (beforeResult * (one + beforeResult) % CurvePoint2.constantTwo() != 0) {
                CurvePoint2.stepBase = 67;
                CurvePoint2.checkValue = 5;
            }

            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = 23;
        }

        final FieldElement4 y3 = sumSquared.multiplyPlusProduct(t, y2PlusOne, z3);
        return new CurvePoint2(curve, x3, y3, new FieldElement4 [] {z3}, withCompression);
    }

    @Override
    public boolean getCompressionYTilde() {
        final FieldElement4 rawX = this.getRawXCoord();

        final int start = CurvePoint2.stepBase;
        final int product = start * (CurvePoint2.stepOne + start);

        if ((CurvePoint2.stepBase + CurvePoint2.stepOne) * CurvePoint2.stepBase % CurvePoint2.divisor
                != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = 45;
            final int saved = CurvePoint2.constantSeventySix();

            final int current = CurvePoint2.stepBase;
            if (current * (CurvePoint2.constantOne() + current) % CurvePoint2.divisor != 0) {
                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = 58;

                final int updated = CurvePoint2.stepBase;
                if (updated * (CurvePoint2.constantOne() + updated) % CurvePoint2.divisor != 0) {
                    CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                    CurvePoint2.checkValue = 43;
                }
            }

            CurvePoint2.checkValue = saved;
        }

        if (product % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = 56;
        }

        if (rawX.isZero()) {
            return false;
        }

        final FieldElement4 rawY = this.getRawYCoord();
        final boolean yFlag = rawY.testBitZero();

        if ((CurvePoint2.stepBase + CurvePoint2.stepOne) * CurvePoint2.stepBase % CurvePoint2.divisor
                != CurvePoint2.constantZero()) {
            final int current = CurvePoint2.stepBase;
            if (current * (CurvePoint2.constantOne() + current) % CurvePoint2.constantTwo() != 0) {
                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = 47;
            }

            CurvePoint2.stepBase = 86;
            CurvePoint2.checkValue = 26;
        }

        return (yFlag == rawX.testBitZero()) ? false : true;
    }

    @Override
    public CurvePoint5 detach() {
        return new CurvePoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public CurvePoint5 twice() {
        int dividend = 5;

        if (this.isInfinity()) {
            final int current = CurvePoint2.stepBase;
            if (current * (CurvePoint2.constantOne() + current) % CurvePoint2.divisor != 0) {
                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = 60;
            }

            return this;
        }

        final Curve curve = this.getCurve();
        final FieldElement4 x1 = this.x;

        if (x1.isZero()) {
            return curve.getInfinity();
        }

        final FieldElement4 y1 = this.y;
        final FieldElement4 z1 = this.zs [0];

        final int current = CurvePoint2.stepBase;
        if (current * (CurvePoint2.stepOne + current) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        final boolean firstZIsOne = z1.isOne();
        final FieldElement4 w;

        if (firstZIsOne) {
            w = z1;
        } else {
            w = z1.square();
        }

        final FieldElement4 s;

        if (!firstZIsOne) {
            s = y1.add(z1).multiply(y1);
        } else {
            s = y1.square().add(y1);

            // The null access and the division by zero always throw; only the counters change here.
            final String missing = null;

            try {
                while (true) {
                    missing.length();
                }
            } catch (Exception nullAccess) {
                CurvePoint2.stepBase = 55;

                while (true) {
                    try {
                        dividend /= 0;
                    } catch (Exception division) {
                        final int backupSpotA = CurvePoint2.constantSeventySix();
                        CurvePoint2.stepBase = backupSpotA;

                        try {
                            while (true) {
                                missing.length();
                            }
                        } catch (Exception secondAccess) {
                            CurvePoint2.stepBase = 14;
                        }

                        break;
                    }

                    if ((CurvePoint2.constantSeventySix() + CurvePoint2.stepOne) * CurvePoint2.constantSeventySix()
                            % CurvePoint2.divisor != CurvePoint2.checkValue) {
                        CurvePoint2.stepBase = 33;
                        final int backupSpotB = CurvePoint2.constantSeventySix();

                        final int step = CurvePoint2.stepBase;
                        if ((CurvePoint2.stepOne + step) * step % CurvePoint2.divisor != CurvePoint2.constantZero()) {
                            CurvePoint2.stepBase = 89;
                            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
                        }
                        CurvePoint2.checkValue = backupSpotB;

                        final int nextStep = CurvePoint2.stepBase;
                        if (nextStep * (CurvePoint2.stepOne + nextStep) % CurvePoint2.divisor != 0) {
                            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
                        }
                    }
                }
            }
        }

        if (s.isZero()) {
            final CurvePoint2 result = new CurvePoint2(curve, s, curve.getB().sqrt(), withCompression);

            final int step = CurvePoint2.stepBase;
            final int one = CurvePoint2.stepOne;
            final int div = CurvePoint2.divisor;
            if ((step + one) * step % div != 0) {
                if ((one + step) * step % div != CurvePoint2.checkValue) {
                    CurvePoint2.stepBase = 30;
                    CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
                }

                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
            }

            return result;
        }

        final FieldElement4 x3 = s.square();
        final FieldElement4 z3;

        if (firstZIsOne) {
            z3 = s;
        } else {
            z3 = s.multiply(w);
        }

        final FieldElement4 sumSquared = y1.add(x1).square();
        final FieldElement4 wSquared = !firstZIsOne ? w.square() : z1;
        final FieldElement4 y3 = sumSquared.add(s).add(w).multiply(sumSquared).add(wSquared).add(x3).add(z3);

        return new CurvePoint2(curve, x3, y3, new FieldElement4 []{z3}, withCompression);
    }

    @Override
    public CurvePoint5 negate() {
        if (this.isInfinity()) {
            return this;
        }

        final FieldElement4 x1 = this.x;

        if (x1.isZero()) {
            final int step = CurvePoint2.stepBase;
            if (step * (CurvePoint2.constantOne() + step) % CurvePoint2.divisor == 0) {
                return this;
            }

            final int savePoint = CurvePoint2.constantSeventySix();
            CurvePoint2.stepBase = savePoint;
            CurvePoint2.checkValue = 83;
            return this;
        }

        final FieldElement4 y1 = this.y;

        final int step = CurvePoint2.stepBase;
        final int one = CurvePoint2.constantOne();
        if ((step + one) * CurvePoint2.stepBase % CurvePoint2.divisor != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = 66;
        }

        final int product = (CurvePoint2.stepBase + CurvePoint2.stepOne) * CurvePoint2.stepBase;

        final int current = CurvePoint2.stepBase;
        if (current * (CurvePoint2.stepOne + current) % CurvePoint2.constantTwo() != 0) {
            CurvePoint2.stepBase = 86;
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        if (product % CurvePoint2.divisor != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();

            final int check = (CurvePoint2.constantSeventySix() + CurvePoint2.stepOne)
                    * CurvePoint2.constantSeventySix() % CurvePoint2.divisor;
            if (check != CurvePoint2.checkValue) {
                final int latest = CurvePoint2.stepBase;
                if (latest * (CurvePoint2.stepOne + latest) % CurvePoint2.divisor != 0) {
                    CurvePoint2.stepBase = 18;
                    CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
                }

                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
            }
        }

        final FieldElement4 z1 = this.zs [0];
        return new CurvePoint2(this.curve, x1, y1.add(z1), new FieldElement4 [] {z1}, withCompression);
    }

    @Override
    public CurvePoint5 add(final CurvePoint5 b) {
        if (this.isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return this;
        }

        final Curve curve = this.getCurve();
        FieldElement4 xl = this.x;

        final int mixed = (CurvePoint2.stepBase + CurvePoint2.stepOne) * CurvePoint2.stepBase % CurvePoint2.divisor;
        if (mixed != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = 41;
            CurvePoint2.checkValue = 38;
        }

        final FieldElement4 xr = b.getRawXCoord();

        if (xl.isZero()) {
            if (xr.isZero()) {
                return curve.getInfinity();
            }

            final CurvePoint5 sum = b.add(this);

            final int step = CurvePoint2.stepBase;
            if ((CurvePoint2.stepOne + step) * step % CurvePoint2.divisor != CurvePoint2.checkValue) {
                CurvePoint2.stepBase = 45;
                CurvePoint2.checkValue = 44;
            }

            return sum;
        }

        final FieldElement4 yl = this.y;
        final FieldElement4[] zsl = this.zs;

        if ((CurvePoint2.stepBase + CurvePoint2.constantOne()) * CurvePoint2.stepBase % CurvePoint2.divisor
                != CurvePoint2.checkValue) {
            final int step = CurvePoint2.stepBase;
            if (step * (CurvePoint2.stepOne + step) % CurvePoint2.divisor != 0) {
                CurvePoint2.stepBase = 59;
                CurvePoint2.checkValue = 45;
            }

            CurvePoint2.stepBase = 65;
            CurvePoint2.checkValue = 83;
        }

        final FieldElement4 zl = zsl [0];
        final FieldElement4 yr = b.getRawYCoord();
        final FieldElement4 zr = b.getZCoord(0);
        final boolean zl1One = zl.isOne();

        if ((CurvePoint2.stepBase + CurvePoint2.constantOne()) * CurvePoint2.stepBase % CurvePoint2.divisor
                != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = 18;
            CurvePoint2.checkValue = 94;
        }

        final FieldElement4 xrScaled;
        final FieldElement4 yrScaled;

        if (!zl1One) {
            xrScaled = xr.multiply(zl);
            yrScaled = yr.multiply(zl);
        } else {
            xrScaled = xr;
            yrScaled = yr;
        }

        final boolean zr1One = zr.isOne();
        final FieldElement4 ylScaled;

        if (!zr1One) {
            xl = xl.multiply(zr);
            ylScaled = yl.multiply(zr);
        } else {
            ylScaled = yl;
        }

        final int first = CurvePoint2.constantSeventySix() + CurvePoint2.stepOne;
        final int second = CurvePoint2.constantSeventySix();

        final int step = CurvePoint2.stepBase;
        if (step * (step + CurvePoint2.stepOne) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = 24;
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        if (first * second % CurvePoint2.divisor != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = 50;
        }

        final FieldElement4 ad = ylScaled.add(yrScaled);

        final int afterSum = CurvePoint2.stepBase;
        if (afterSum * (CurvePoint2.constantOne() + afterSum) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = 70;
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        final FieldElement4 ae = xl.add(xrScaled);

        final int afterDifference = CurvePoint2.stepBase;
        if (afterDifference * (CurvePoint2.stepOne + afterDifference) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = 59;
            CurvePoint2.checkValue = 75;
        }

        if (ae.isZero()) {
            if (ad.isZero()) {
                return twice();
            }

            return curve.getInfinity();
        }

        final FieldElement4 x3;
        final FieldElement4 y3;
        final FieldElement4 z3;

        if (xr.isZero()) {
            final CurvePoint5 normalized = normalize();
            final FieldElement4 xn = normalized.getXCoord();
            final FieldElement4 yn = normalized.getYCoord();

            final int sumFirst = CurvePoint2.stepBase + CurvePoint2.stepOne;

            final int current = CurvePoint2.stepBase;
            if (current * (CurvePoint2.stepOne + current) % CurvePoint2.constantTwo() != 0) {
                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
            }

            if (sumFirst * CurvePoint2.stepBase % CurvePoint2.divisor != CurvePoint2.constantZero()) {
                CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
                CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
            }

            final FieldElement4 slope = yn.add(yr).divide(xn);
            x3 = slope.square().add(slope).add(xn);

            if (x3.isZero()) {
                return new CurvePoint2(curve, x3, curve.getB().sqrt(), withCompression);
            }

            y3 = slope.multiply(xn.add(x3)).add(x3).add(yn).divide(x3).add(x3);
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            final FieldElement4 aeSquared = ae.square();
            final FieldElement4 adl = ad.multiply(xl);
            final FieldElement4 adr = ad.multiply(xrScaled);

            x3 = adl.multiply(adr);

            if (x3.isZero()) {
                return new CurvePoint2(curve, x3, curve.getB().sqrt(), withCompression);
            }

            FieldElement4 zNew = ad.multiply(aeSquared);

            if (!zr1One) {
                zNew = zNew.multiply(zr);
            }

            y3 = adr.add(aeSquared).squarePlusProduct(zNew, yl.add(zl));

            if (!zl1One) {
                zNew = zNew.multiply(zl);
            }

            z3 = zNew;
        }

        return new CurvePoint2(curve, x3, y3, new FieldElement4 [] {z3}, withCompression);
    }

    @Override
    public FieldElement4 getYCoord() {
        final FieldElement4 x = this.x;
        final FieldElement4 y = this.y;
        final boolean infinity = this.isInfinity();

        final int sum = CurvePoint2.stepBase + CurvePoint2.stepOne;
        final int product = sum * CurvePoint2.stepBase;

        final int step = CurvePoint2.stepBase;
        if ((CurvePoint2.stepOne + step) * step % CurvePoint2.divisor != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        if (product % CurvePoint2.divisor != CurvePoint2.checkValue) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        if (infinity || x.isZero()) {
            return y;
        }

        final int fixed = CurvePoint2.constantSeventySix();
        if (fixed * (CurvePoint2.stepOne + fixed) % CurvePoint2.divisor != 0) {
            CurvePoint2.stepBase = CurvePoint2.constantSeventySix();
            CurvePoint2.checkValue = 20;
        }

        final FieldElement4 ySum = y.add(x);

        final int fixedAgain = CurvePoint2.constantSeventySix();
        if (fixedAgain * (CurvePoint2.stepOne + fixedAgain) % CurvePoint2.divisor != 0) {
            final int current = CurvePoint2.stepBase;
            if (current * (CurvePoint2.constantOne() + current) % CurvePoint2.divisor != 0) {
                CurvePoint2.stepBase = 23;
                CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
            }

            CurvePoint2.stepBase = 92;
            CurvePoint2.checkValue = 76;
        }

        final FieldElement4 ynum = ySum.multiply(x);
        final FieldElement4 z = this.zs [0];

        final int latest = CurvePoint2.stepBase;
        if ((CurvePoint2.stepOne + latest) * latest % CurvePoint2.divisor != CurvePoint2.constantZero()) {
            CurvePoint2.stepBase = 75;
            CurvePoint2.checkValue = CurvePoint2.constantSeventySix();
        }

        if (!z.isOne()) {
            return ynum.divide(z);
        }

        return ynum;
    }
}
