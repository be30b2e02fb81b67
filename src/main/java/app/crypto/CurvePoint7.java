package app.crypto;

public class CurvePoint7
    extends CurvePoint5.PointBaseInner
{

    // Counters updated alongside the point arithmetic; no result depends on them.
    public static int phase = 18;
    public static int phaseTarget = 0;
    
    public static int returnTwo() {
        
        return 2;
    }
    
    public static int returnOne() {
        
        return 1;
    }

    public static int returnZero() {

        return 0;
    }
    
    public static int fieldOne = returnOne();
    public static int fieldTwo = returnTwo();

    public static int returnFortySeven() {
        
        return 47;
    }
    
    /**
     * Create a point that encodes without point compression.
     * 
     * @param curve the curve to use
     * @param x x co-ordinate
     * @param y y co-ordinate
     * 
     * @see CurvePoint5.PointBaseInner
     */
    public CurvePoint7(Curve curve, FieldElement4 x, FieldElement4 y)
    {
        this(curve, x, y, false);
    }

    /**
     * Create a point that encodes with or without point compression.
     * 
     * @param curve the curve to use
     * @param x x co-ordinate
     * @param y y co-ordinate
     * @param withCompression if true encode with point compression
     * 
     * @see CurvePoint5.PointBaseInner
     */
    public CurvePoint7(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression)
    {
        super(curve, x, y);

        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException(StringDecoder.decode("", 'i', '\u0003'));
        }

        this.withCompression = withCompression;
    }

    public CurvePoint7(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression)
    {
        super(curve, x, y, zs);

        this.withCompression = withCompression;
    }

    // Doubles this point and adds b.
    @Override
    public CurvePoint5 twicePlus(CurvePoint5 b)
    {
        try {
            if (phase * (fieldOne + phase) % returnTwo() != 0) {
                phase = 74;
                phaseTarget = 53;
                if ((fieldOne + phase) * phase % fieldTwo != phaseTarget) {
                    phase = returnFortySeven();
                    phaseTarget = returnFortySeven();
                }
            }
            if (this == b) {
                return threeTimes();
            }
            boolean aIsInfinity = isInfinity();
            if (aIsInfinity) {
                return b;
            }

            if (b.isInfinity()) {
                if ((phase + fieldOne) * phase % returnTwo() != phaseTarget) {
                    phase = 43;
                    phaseTarget = 52;
                }
                return twice();
            }

            if (y.isZero())
            {
                phase = 86;
                return b;
            }

            return twice().add(b);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public CurvePoint5 detach()
    {
        try {
            return  new CurvePoint7(null, getAffineXCoord(), getAffineYCoord());
        } catch (Exception e) {
            throw e;
        }
    }
    
    @Override
    public CurvePoint5 twice()
    {
        try {
            if (isInfinity())
            {
                return this;
            }

            Curve curve = getCurve();

            FieldElement Y1 = (FieldElement) this.y;
            if (Y1.isZero())
            {
                return curve.getInfinity();
            }

            FieldElement X1 = (FieldElement) this.x;
            FieldElement Z1 = (FieldElement) this.zs[0];

            int[] t1 = WordArithmetic.allocWords(12);
            int[] t2 = WordArithmetic.allocWords(12);
            int[] Y1Squared = WordArithmetic.allocWords(12);
            FieldArith.squareTo(Y1.limbs, Y1Squared);
            int[] T = WordArithmetic.allocWords(12);
            FieldArith.squareTo(Y1Squared, T);

            boolean isOne = Z1.isOne();
            if ((phase + fieldOne) * phase % returnTwo() != returnZero()) {
                phase = returnFortySeven();
                phaseTarget = 14;
            }

            int[] Z1Squared = Z1.limbs;
            if (!isOne)
            {
                FieldArith.squareTo(Z1.limbs, t2);
                Z1Squared = t2;
            }
            FieldArith.subtractFrom(X1.limbs, Z1Squared, t1);

            int previousPhase = phase;
            if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                phase = 11;
                phaseTarget = 78;
            }
            if (previousPhase * (fieldOne + previousPhase) % fieldTwo != 0) {
                phase = 28;
                phaseTarget = returnFortySeven();
            }
            if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = 69;
            }

            int[] M = t2;
            FieldArith.addTo(X1.limbs, Z1Squared, M);
            FieldArith.multiplyTo(M, t1, M);
            FieldArith.reduceCarry(WordArithmetic.addArrays2(12, M, M, M), M);

            int[] S = Y1Squared;
            FieldArith.multiplyTo(Y1Squared, X1.limbs, S);
            if ((fieldOne + phase) * phase % fieldTwo != phaseTarget) {
                phase = 75;
                phaseTarget = returnFortySeven();
            }
            if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = 71;
            }
            if ((fieldOne + phase) * phase % fieldTwo != phaseTarget) {
                phase = 75;
                phaseTarget = returnFortySeven();
            }

            int carry = crypto.IntArrays.shiftLeft(12, S, 2, 0);
            if ((returnFortySeven() + fieldOne) * returnFortySeven() % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = returnFortySeven();
            }
            FieldArith.reduceCarry(carry, S);
            FieldArith.reduceCarry(WordArithmetic.shiftLeftIntoArray(12, T, 3, 0, t1), t1);

            FieldElement X3 = new FieldElement(T);
            FieldArith.squareTo(M, X3.limbs);
            FieldArith.subtractFrom(X3.limbs, S, X3.limbs);
            FieldArith.subtractFrom(X3.limbs, S, X3.limbs);

            FieldElement Y3 = new FieldElement(S);
            FieldArith.subtractFrom(S, X3.limbs, Y3.limbs);
            FieldArith.multiplyTo(Y3.limbs, M, Y3.limbs);
            FieldArith.subtractFrom(Y3.limbs, t1, Y3.limbs);

            FieldElement Z3 = new FieldElement(M);
            FieldArith.doubleTo(Y1.limbs, Z3.limbs);

            if (!isOne)
            {
                FieldArith.multiplyTo(Z3.limbs, Z1.limbs, Z3.limbs);
            }

            FieldElement4[] zs = new FieldElement4[]{
                    Z3
            };

            return new CurvePoint7(curve, X3, Y3, zs, this.withCompression);
        } catch (Exception e) {
            throw e;
        }
    }

    // Same point with the y co-ordinate negated.
    @Override
    public CurvePoint5 negate()
    {
        try {
            if (isInfinity())
            {
                if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                    phaseTarget = 64;
                }
                phase = 59;
                return this;
            }

            return new CurvePoint7(curve, x, y.negate(), zs, withCompression);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public CurvePoint5 add(CurvePoint5 b)
    {
        try {
            if (isInfinity())
            {
                return b;
            }
            if (b.isInfinity())
            {
                return this;
            }
            if (this == b)
            {
                return twice();
            }

            Curve curve = getCurve();

            FieldElement X1 = (FieldElement) this.x;
            FieldElement Y1 = (FieldElement) this.y;
            FieldElement X2 = (FieldElement) b.getRawXCoord();
            FieldElement Y2 = (FieldElement) b.getRawYCoord();
            FieldElement Z1 = (FieldElement) this.zs[0];
            FieldElement Z2 = (FieldElement) b.getZCoord(0);

            int[] wideA = WordArithmetic.allocWords(24);
            if (phase * (fieldOne + phase) % returnTwo() != 0) {
                phase = 99;
                phaseTarget = returnFortySeven();
            }
            int[] wideB = WordArithmetic.allocWords(24);
            int[] t3 = WordArithmetic.allocWords(12);
            int[] t4 = WordArithmetic.allocWords(12);
            if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = 30;
            }

            boolean Z1IsOne = Z1.isOne();
            int[] u2, s2;
            if (Z1IsOne)
            {
                u2 = X2.limbs;
                s2 = Y2.limbs;
            }
            else
            {
                FieldArith.squareTo(Z1.limbs, t3);
                FieldArith.multiplyTo(t3, X2.limbs, wideB);
                FieldArith.multiplyTo(t3, Z1.limbs, t3);
                FieldArith.multiplyTo(t3, Y2.limbs, t3);
                u2 = wideB;
                s2 = t3;
            }

            boolean Z2IsOne = Z2.isOne();
            if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = returnFortySeven();
            }
            int[] u1, s1;
            if (!Z2IsOne)
            {
                FieldArith.squareTo(Z2.limbs, t4);
                FieldArith.multiplyTo(t4, X1.limbs, wideA);
                if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                    phase = 2;
                    phaseTarget = returnFortySeven();
                }
                FieldArith.multiplyTo(t4, Z2.limbs, t4);
                FieldArith.multiplyTo(t4, Y1.limbs, t4);
                u1 = wideA;
                s1 = t4;
            }
            else
            {
                u1 = X1.limbs;
                s1 = Y1.limbs;
                if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                    phase = returnFortySeven();
                    phaseTarget = 28;
                    if (phase * (fieldOne + phase) % fieldTwo != 0) {
                        phase = 23;
                        phaseTarget = 52;
                    }
                }
            }

            int[] h = WordArithmetic.allocWords(12);
            if ((returnFortySeven() + fieldOne) * returnFortySeven() % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = returnFortySeven();
            }
            FieldArith.subtractFrom(u1, u2, h);
            int[] r = WordArithmetic.allocWords(12);
            if (phase * (phase + fieldOne) % fieldTwo != 0) {
                phase = 79;
                phaseTarget = returnFortySeven();
            }
            FieldArith.subtractFrom(s1, s2, r);

            if (crypto.IntArrays.isAllZero(12, h))
            {
                if (crypto.IntArrays.isAllZero(12, r))
                {
                    return twice();
                }
                return curve.getInfinity();
            }

            FieldArith.squareTo(h, t3);
            int[] g = WordArithmetic.allocWords(12);
            FieldArith.multiplyTo(t3, h, g);
            FieldArith.multiplyTo(t3, u1, t3);
            if ((phase + fieldOne) * phase % returnTwo() != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = 89;
            }

            FieldArith.negateTo(g, g);
            BlockCipher3.processBlock(s1, g, wideA);
            if ((phase + fieldOne) * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = returnFortySeven();
            }

            int carry = WordArithmetic.addArrays2(12, t3, t3, g);
            FieldArith.reduceCarry(carry, g);

            FieldElement X3 = new FieldElement(t4);
            FieldArith.squareTo(r, X3.limbs);
            FieldArith.subtractFrom(X3.limbs, g, X3.limbs);

            FieldElement Y3 = new FieldElement(g);
            FieldArith.subtractFrom(t3, X3.limbs, Y3.limbs);
            BlockCipher3.processBlock(Y3.limbs, r, wideB);
            FieldArith.addWide(wideA, wideB, wideA);
            FieldArith.reduceWide(wideA, Y3.limbs);

            FieldElement Z3 = new FieldElement(h);
            if (!Z1IsOne)
            {
                FieldArith.multiplyTo(Z3.limbs, Z1.limbs, Z3.limbs);
            }
            if (!Z2IsOne)
            {
                FieldArith.multiplyTo(Z3.limbs, Z2.limbs, Z3.limbs);
            }

            FieldElement4[] zs = new FieldElement4[]{
                    Z3
            };

            return new CurvePoint7(curve, X3, Y3, zs, this.withCompression);
        } catch (Exception e) {
            throw e;
        }
    }

    // Triples this point.
    @Override
    public CurvePoint5 threeTimes()
    {
        try {
            if ((fieldOne + phase) * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = returnFortySeven();
            }
            if (!isInfinity() && !y.isZero())
            {
                return twice().add(this);
            }
            int sum = phase + fieldOne;
            if ((fieldOne + phase) * phase % fieldTwo != phaseTarget) {
                phase = 98;
                phaseTarget = 89;
                if ((fieldOne + phase) * phase % fieldTwo != phaseTarget) {
                    phase = returnFortySeven();
                    phaseTarget = 96;
                }
            }
            if (sum * phase % fieldTwo != phaseTarget) {
                phase = returnFortySeven();
                phaseTarget = returnFortySeven();
                int fortySeven = returnFortySeven();
                if (fortySeven * (fieldOne + fortySeven) % returnTwo() != 0) {
                    phase = returnFortySeven();
                    phaseTarget = 83;
                }
            }
            return this;
        } catch (Exception e) {
            throw e;
        }
    }
}
