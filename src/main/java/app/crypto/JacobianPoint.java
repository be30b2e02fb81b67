package app.crypto;

public class JacobianPoint extends CurvePoint5.PointBaseInner
{
    // Guard state that the arithmetic below checks and updates as it runs.
    public static int counter = 22;
    public static int modulus = 2;
    public static int expected;
    public static int step = 1;

    public JacobianPoint(Curve curve, FieldElement4 x, FieldElement4 y)
    {
        this(curve, x, y, false);
    }

    public JacobianPoint(Curve curve, FieldElement4 x, FieldElement4 y, boolean isCompressed)
    {
        super(curve, x, y);
        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException(StringTable.lookup("", '\u0097', '\u0004'));
        }
        this.withCompression = isCompressed;
    }

    public JacobianPoint(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] z, boolean isCompressed)
    {
        super(curve, x, y, z);
        this.withCompression = isCompressed;
    }

    public static int resetValue()
    {
        return 36;
    }

    public static int zeroValue()
    {
        return 0;
    }

    public static int modulusValue()
    {
        return 2;
    }

    public static int stepValue()
    {
        return 1;
    }

    @Override
    public CurvePoint5 twicePlus(CurvePoint5 other)
    {
        if (this == other)
        {
            return this.threeTimes();
        }
        if (this.isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return this.twice();
        }
        if (this.y.isZero())
        {
            if ((resetValue() + step) * resetValue() % modulus != zeroValue())
            {
                int current = counter;
                if (current * (step + current) % modulusValue() != 0)
                {
                    counter = 3;
                    expected = resetValue();
                }
                current = counter;
                if (current * (step + current) % modulus != 0)
                {
                    counter = resetValue();
                    expected = 61;
                }
                counter = resetValue();
                expected = resetValue();
                current = counter;
                if ((step + current) * current % modulus != zeroValue())
                {
                    counter = resetValue();
                    expected = 2;
                }
            }
            return other;
        }
        return this.twice().add(other);
    }

    @Override
    public CurvePoint5 detach()
    {
        int current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = 26;
            expected = resetValue();
        }
        JacobianPoint detached = new JacobianPoint(null, this.getAffineXCoord(), this.getAffineYCoord());
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = 20;
            step = 27;
            if ((counter + step) * counter % modulus != expected)
            {
                counter = 19;
                expected = 56;
            }
            if ((counter + step) * counter % modulus == zeroValue())
            {
                return detached;
            }
            int first = counter;
            int second = counter;
            if (second * (step + second) % modulus != 0)
            {
                counter = resetValue();
                expected = 92;
            }
            if (first * (stepValue() + first) % modulus != 0)
            {
                counter = 40;
                step = 85;
            }
            counter = resetValue();
            step = resetValue();
        }
        return detached;
    }

    public FieldElement4 three(FieldElement4 value)
    {
        int current = counter;
        if ((step + current) * current % modulus != zeroValue())
        {
            counter = resetValue();
            expected = resetValue();
        }
        FieldElement4 doubled = this.two(value);
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = resetValue();
            expected = 98;
        }
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = resetValue();
            expected = 23;
        }
        return doubled.add(value);
    }

    public FieldElement4 eight(FieldElement4 value)
    {
        int seed = resetValue();
        int currentStep = step;
        if ((seed + currentStep) * resetValue() % modulus != expected)
        {
            if ((resetValue() + step) * resetValue() % modulus != zeroValue())
            {
                counter = resetValue();
                expected = resetValue();
            }
            counter = resetValue();
            expected = 73;
        }
        int current = counter;
        currentStep = step;
        int sum = current + currentStep;
        if ((currentStep + current) * current % modulus != expected)
        {
            counter = 34;
            expected = 74;
        }
        current = counter;
        int check = sum * current % modulus;
        if (current * (stepValue() + current) % modulus != 0)
        {
            counter = 71;
            expected = resetValue();
        }
        if (check != expected)
        {
            counter = resetValue();
            expected = 13;
        }
        return this.four(this.two(value));
    }

    @Override
    public CurvePoint5 twice()
    {
        if (this.isInfinity())
        {
            return this;
        }
        Curve curve = this.getCurve();
        FieldElement3 y1 = (FieldElement3) this.y;
        if (y1.isZero())
        {
            return curve.getInfinity();
        }
        FieldElement3 x1 = (FieldElement3) this.x;
        FieldElement3 z1 = (FieldElement3) this.zs[0];
        int[] t1 = WordArithmetic.allocWords(17);
        int[] t2 = WordArithmetic.allocWords(17);
        int[] ySquared = WordArithmetic.allocWords(17);
        FieldOps.exponentiate(y1.words, ySquared);
        int[] t = WordArithmetic.allocWords(17);
        FieldOps.exponentiate(ySquared, t);
        boolean z1IsOne = z1.isOne();
        if ((resetValue() + step) * resetValue() % modulus != expected)
        {
            counter = resetValue();
            expected = 14;
            int current = counter;
            if ((step + current) * current % modulus != expected)
            {
                counter = 58;
                expected = 78;
            }
        }
        int[] zSquared = z1.words;
        if (!z1IsOne)
        {
            int current = counter;
            if (current * (step + current) % modulus != 0)
            {
                counter = 4;
                int seed = resetValue();
                current = counter;
                if (current * (step + current) % modulus != 0)
                {
                    counter = resetValue();
                    expected = resetValue();
                }
                expected = seed;
            }
            FieldOps.exponentiate(z1.words, t2);
            zSquared = t2;
        }
        FieldOps.subtractMod(x1.words, zSquared, t1);
        int seed = resetValue();
        if (seed * (stepValue() + seed) % modulusValue() != 0)
        {
            counter = resetValue();
            expected = 65;
        }
        int[] m = t2;
        FieldOps.addMod(x1.words, zSquared, m);
        FieldOps.invert(m, t1, m);
        WordArithmetic.addArrays2(17, m, m, m);
        FieldOps.normalize(m);
        int[] s = ySquared;
        FieldOps.invert(ySquared, x1.words, s);
        crypto.IntArrays.shiftLeft(17, s, 2, 0);
        FieldOps.normalize(s);
        WordArithmetic.shiftLeftIntoArray(17, t, 3, 0, t1);
        FieldOps.normalize(t1);
        FieldElement3 x3 = new FieldElement3(t);
        FieldOps.exponentiate(m, x3.words);
        FieldOps.subtractMod(x3.words, s, x3.words);
        FieldOps.subtractMod(x3.words, s, x3.words);
        FieldElement3 y3 = new FieldElement3(s);
        FieldOps.subtractMod(s, x3.words, y3.words);
        FieldOps.invert(y3.words, m, y3.words);
        int captured = counter;
        int current = counter;
        if ((step + current) * current % modulus != expected)
        {
            counter = resetValue();
            expected = resetValue();
        }
        if (captured * (step + captured) % modulus != 0)
        {
            counter = 93;
            expected = 38;
        }
        FieldOps.subtractMod(y3.words, t1, y3.words);
        FieldElement3 z3 = new FieldElement3(m);
        FieldOps.reduceOnce(y1.words, z3.words);
        current = counter;
        if ((step + current) * current % modulus != expected)
        {
            counter = resetValue();
            expected = 4;
        }
        if (!z1IsOne)
        {
            FieldOps.invert(z3.words, z1.words, z3.words);
        }
        JacobianPoint result = new JacobianPoint(curve, x3, y3, new FieldElement4[]{ z3 }, this.withCompression);
        if ((counter + step) * counter % modulus != expected)
        {
            counter = resetValue();
            expected = resetValue();
        }
        return result;
    }

    @Override
    public CurvePoint5 negate()
    {
        boolean infinity = this.isInfinity();
        int sum = counter + step;
        int current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = resetValue();
            expected = resetValue();
        }
        current = counter;
        if ((step + current) * current % modulus != expected)
        {
            counter = 79;
            expected = resetValue();
        }
        int check = sum * counter % modulus;
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = 3;
            expected = resetValue();
            if ((counter + step) * counter % modulus != expected)
            {
                counter = 71;
                expected = 43;
            }
        }
        if (check != expected)
        {
            if ((resetValue() + step) * resetValue() % modulus != expected)
            {
                counter = resetValue();
                expected = 38;
            }
            counter = resetValue();
            expected = 15;
        }
        if (infinity)
        {
            return this;
        }
        return new JacobianPoint(this.curve, this.x, this.y.negate(), this.zs, this.withCompression);
    }

    @Override
    public CurvePoint5 add(CurvePoint5 other)
    {
        if (this.isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return this;
        }
        if (this == other)
        {
            return this.twice();
        }
        Curve curve = this.getCurve();
        FieldElement3 x1 = (FieldElement3) this.x;
        FieldElement3 y1 = (FieldElement3) this.y;
        FieldElement3 x2 = (FieldElement3) other.getRawXCoord();
        FieldElement3 y2 = (FieldElement3) other.getRawYCoord();
        FieldElement3 z1 = (FieldElement3) this.zs[0];
        FieldElement3 z2 = (FieldElement3) other.getZCoord(0);
        int[] t1 = WordArithmetic.allocWords(17);
        int[] t2 = WordArithmetic.allocWords(17);
        int[] t3 = WordArithmetic.allocWords(17);
        int seed = resetValue();
        if (seed * (seed + step) % modulus != 0)
        {
            counter = resetValue();
            expected = 2;
        }
        int[] t4 = WordArithmetic.allocWords(17);
        int current = counter;
        if (current * (current + step) % modulus != 0)
        {
            counter = 67;
            expected = resetValue();
        }
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        if (z1IsOne)
        {
            u2 = x2.words;
            s2 = y2.words;
        }
        else
        {
            int[] z1Words = z1.words;
            current = counter;
            if (current * (current + step) % modulus != 0)
            {
                counter = resetValue();
                expected = resetValue();
            }
            FieldOps.exponentiate(z1Words, t3);
            if ((counter + step) * counter % modulus != expected)
            {
                if ((counter + stepValue()) * counter % modulus != expected)
                {
                    counter = resetValue();
                    expected = 72;
                }
                counter = 30;
                expected = 70;
            }
            FieldOps.invert(t3, x2.words, t2);
            FieldOps.invert(t3, z1.words, t3);
            FieldOps.invert(t3, y2.words, t3);
            if ((counter + step) * counter % modulus != expected)
            {
                counter = resetValue();
                expected = 92;
            }
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne)
        {
            counter = 80;
            counter = 78;
            counter = resetValue();
            u1 = x1.words;
            s1 = y1.words;
        }
        else
        {
            FieldOps.exponentiate(z2.words, t4);
            current = counter;
            if (current * (step + current) % modulus != 0)
            {
                counter = resetValue();
                expected = 27;
            }
            FieldOps.invert(t4, x1.words, t1);
            int[] z2Words = z2.words;
            current = counter;
            if (current * (step + current) % modulus != 0)
            {
                counter = 40;
                expected = resetValue();
            }
            FieldOps.invert(t4, z2Words, t4);
            FieldOps.invert(t4, y1.words, t4);
            s1 = t4;
            u1 = t1;
        }
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = 37;
            expected = resetValue();
        }
        int[] h = WordArithmetic.allocWords(17);
        current = counter;
        if (current * (current + step) % modulus != 0)
        {
            counter = resetValue();
            expected = 99;
        }
        FieldOps.subtractMod(u1, u2, h);
        int[] r = t2;
        FieldOps.subtractMod(s1, s2, r);
        if (crypto.IntArrays.isAllZero(17, h))
        {
            if (crypto.IntArrays.isAllZero(17, r))
            {
                return this.twice();
            }
            return curve.getInfinity();
        }
        int[] hSquared = t3;
        FieldOps.exponentiate(h, hSquared);
        int[] g = WordArithmetic.allocWords(17);
        FieldOps.invert(hSquared, h, g);
        int[] v = t3;
        FieldOps.invert(hSquared, u1, v);
        FieldOps.invert(s1, g, t1);
        FieldElement3 x3 = new FieldElement3(t4);
        current = counter;
        if ((step + current) * current % modulus != expected)
        {
            counter = resetValue();
            expected = 81;
        }
        FieldOps.exponentiate(r, x3.words);
        FieldOps.addMod(x3.words, g, x3.words);
        FieldOps.subtractMod(x3.words, v, x3.words);
        FieldOps.subtractMod(x3.words, v, x3.words);
        FieldElement3 y3 = new FieldElement3(g);
        FieldOps.subtractMod(v, x3.words, y3.words);
        FieldOps.invert(y3.words, r, t2);
        FieldOps.subtractMod(t2, t1, y3.words);
        FieldElement3 z3 = new FieldElement3(h);
        if (!z1IsOne)
        {
            FieldOps.invert(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne)
        {
            FieldOps.invert(z3.words, z2.words, z3.words);
        }
        JacobianPoint result = new JacobianPoint(curve, x3, y3, new FieldElement4[]{ z3 }, this.withCompression);
        seed = resetValue();
        if (seed * (step + seed) % modulus != 0)
        {
            counter = resetValue();
            expected = resetValue();
        }
        return result;
    }

    @Override
    public CurvePoint5 threeTimes()
    {
        int seed = resetValue();
        if (seed * (step + seed) % modulus != 0)
        {
            counter = resetValue();
            expected = resetValue();
            int current = counter;
            if ((step + current) * current % modulus != expected)
            {
                counter = 34;
                expected = resetValue();
            }
        }
        if (this.isInfinity())
        {
            return this;
        }
        counter = resetValue();
        int current = counter;
        if ((step + current) * current % modulus != expected)
        {
            counter = resetValue();
            expected = 3;
        }
        counter = resetValue();
        if (this.y.isZero())
        {
            return this;
        }
        return this.twice().add(this);
    }

    public FieldElement4 four(FieldElement4 value)
    {
        int first = counter;
        int firstStep = step;
        int current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = 98;
            expected = 74;
        }
        int product = first * (firstStep + first);
        if (product % modulus != 0)
        {
            current = counter;
            if ((step + current) * current % modulus != expected)
            {
                counter = 34;
                expected = 23;
            }
            int seed = resetValue();
            if (seed * (step + seed) % modulusValue() != 0)
            {
                counter = 60;
                expected = 28;
            }
            counter = 0;
            expected = resetValue();
            current = counter;
            if ((step + current) * current % modulusValue() != expected)
            {
                counter = 63;
                expected = 71;
            }
        }
        return this.two(this.two(value));
    }

    public FieldElement4 doubleProductFromSquares(FieldElement4 a, FieldElement4 b, FieldElement4 aSquared,
            FieldElement4 bSquared)
    {
        int current = counter;
        if ((current + step) * counter % modulus != expected)
        {
            counter = 38;
            expected = resetValue();
        }
        if ((counter + step) * counter % modulus != expected)
        {
            counter = 23;
            expected = 16;
        }
        return a.add(b).square().subtract(aSquared).subtract(bSquared);
    }

    public FieldElement4 two(FieldElement4 value)
    {
        int sum = counter + step;
        if (sum * counter % modulus != expected)
        {
            counter = 81;
            expected = 8;
        }
        if ((counter + step) * counter % modulus != expected)
        {
            int seed = resetValue();
            if (seed * (step + seed) % modulus != 0)
            {
                counter = 75;
                expected = 81;
            }
            counter = 82;
            expected = resetValue();
        }
        FieldElement4 doubled = value.add(value);
        int current = counter;
        int product = current * (step + current);
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            counter = 4;
            expected = resetValue();
        }
        int divisor = modulusValue();
        if ((counter + stepValue()) * counter % modulus != expected)
        {
            counter = resetValue();
            expected = resetValue();
        }
        if (product % divisor != 0)
        {
            counter = 29;
            expected = resetValue();
        }
        return doubled;
    }
}
