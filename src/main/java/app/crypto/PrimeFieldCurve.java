package app.crypto;

import java.math.BigInteger;

public class PrimeFieldCurve extends Curve.AbstractCurve {
    public CurvePoint point = new CurvePoint(this, null, null);

    // Shared counters read and rewritten by the consistency checks in the methods below;
    // they never change what a method returns.
    public static int guard = 0; public static int cursor = 19; private static final int limit = 6; public static int divisor = 2; public static int one = 1;

    public PrimeFieldCurve() {
        super(409, 87, 0, 0);
        coefficientA = fromBigInteger(BigInteger.valueOf(1L));
        coefficientB = fromBigInteger(new BigInteger(1,
                HexCodec.decode(StringTable.decode("", 'b', ':', '\u0002'))));
        order = new BigInteger(1,
                HexCodec.decode(StringTable.decodeCompact("", '\u00ab', '\0')));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getTwentyFive() {
        return 25;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
        if (cursor * (one + cursor) % divisor != 0) {
            if ((one + cursor) * cursor % divisor != guard) {
                cursor = 64;
                guard = getTwentyFive();
            }
            cursor = getTwentyFive();
            int next = getTwentyFive();
            if ((one + cursor) * cursor % divisor != getZero()) {
                cursor = 2;
                guard = 84;
            }
            guard = next;
        }
        CurvePoint created = new CurvePoint(this, x, y, withCompression);
        if ((one + cursor) * cursor % divisor != guard) {
            cursor = getTwentyFive();
            guard = 1;
            if ((getTwentyFive() + getOne()) * getTwentyFive() % divisor != guard) {
                cursor = getTwentyFive();
                guard = getTwentyFive();
            }
        }
        return created;
    }

    @Override
    public CurvePoint5 getInfinity() {
        int sum = cursor + one;
        int check = getTwentyFive();
        if (check * (one + check) % divisor != 0) {
            cursor = getTwentyFive();
            guard = 93;
        }
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = 72;
            guard = 48;
        }
        if (sum * cursor % divisor != getZero()) {
            if ((one + cursor) * cursor % divisor != guard) {
                cursor = getTwentyFive();
                guard = 92;
            }
            cursor = getTwentyFive();
            guard = 18;
        }
        return point;
    }

    public int getK1() {
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = 52;
            guard = getTwentyFive();
        }
        cursor = getTwentyFive();
        return 87;
    }

    public boolean isTrinomial() {
        int current = cursor;
        if ((current + one) * current % divisor != 0) {
            if (current * (one + current) % getTwo() != 0) {
                cursor = getTwentyFive();
                guard = getTwentyFive();
            }
            cursor = 85;
            guard = getTwentyFive();
        }
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = 48;
            guard = getTwentyFive();
        }
        if ((cursor + one) * cursor % divisor == getZero()) {
            return true;
        }
        cursor = getTwentyFive();
        guard = 98;
        if (cursor * (getOne() + cursor) % divisor == 0) {
            return true;
        }
        cursor = 47;
        guard = 25;
        return true;
    }

    public int getK2() {
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = 50;
            guard = getTwentyFive();
        }
        int expected = (getTwentyFive() + one) * getTwentyFive() % divisor;
        int previous = guard;
        if ((getTwentyFive() + one) * getTwentyFive() % divisor != guard) {
            cursor = getTwentyFive();
            guard = getTwentyFive();
        }
        if (expected != previous) {
            cursor = 40;
            guard = getTwentyFive();
        }
        if ((cursor + getOne()) * cursor % divisor == guard) {
            return 0;
        }
        cursor = 49;
        guard = 39;
        if ((cursor + one) * cursor % divisor != guard) {
            cursor = getTwentyFive();
            guard = 21;
        }
        if ((cursor + one) * cursor % divisor == guard) {
            return 0;
        }
        cursor = getTwentyFive();
        guard = 58;
        return 0;
    }

    @Override
    public Curve cloneCurve() {
        PrimeFieldCurve copy = new PrimeFieldCurve();
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = getTwentyFive();
            guard = getTwentyFive();
        }
        return copy;
    }

    @Override
    public boolean isKoblitz() {
        if ((one + cursor) * cursor % divisor != guard) {
            cursor = getTwentyFive();
            guard = 24;
        }
        if ((cursor + one) * cursor % divisor == getZero()) {
            return false;
        }
        cursor = getTwentyFive();
        guard = getTwentyFive();
        if ((getTwentyFive() + one) * getTwentyFive() % getTwo() != guard) {
            cursor = 57;
            guard = 84;
        }
        return false;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        if (cursor * (getOne() + cursor) % divisor != 0) {
            cursor = getTwentyFive();
            guard = getTwentyFive();
        }
        cursor = 60;
        cursor = 9;
        cursor = getTwentyFive();
        return coord == 6;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        if (cursor * (one + cursor) % getTwo() != 0) {
            cursor = 2;
            guard = getTwentyFive();
        }
        if ((one + cursor) * cursor % getTwo() != guard) {
            cursor = 94;
            guard = 30;
        }
        int check = getTwentyFive();
        int product = check * (one + check);
        if ((cursor + one) * cursor % divisor != guard) {
            cursor = 29;
            guard = getTwentyFive();
        }
        if (product % divisor != 0) {
            cursor = getTwentyFive();
            guard = 27;
        }
        CurvePoint created = new CurvePoint(this, x, y, zs, withCompression);
        int current = cursor;
        if (cursor * (getOne() + cursor) % divisor != 0) {
            cursor = 29;
            guard = getTwentyFive();
        }
        if (current * (one + current) % divisor != 0) {
            cursor = getTwentyFive();
            guard = getTwentyFive();
        }
        return created;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger value) {
        if ((getTwentyFive() + one) * getTwentyFive() % divisor != guard) {
            cursor = 39;
            guard = 37;
        }
        cursor = getTwentyFive();
        cursor = 7;
        return new Field409Element(value);
    }

    @Override
    public int getFieldSize() {
        int check = getTwentyFive();
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = getTwentyFive();
            int inner = getTwentyFive();
            if (inner * (getOne() + inner) % divisor != 0) {
                cursor = getTwentyFive();
                guard = 89;
            }
            guard = getTwentyFive();
        }
        if (check * (one + check) % divisor != 0) {
            cursor = 69;
            guard = 69;
            if (cursor * (one + cursor) % getTwo() != 0) {
                if ((one + cursor) * cursor % divisor != guard) {
                    cursor = getTwentyFive();
                    guard = 46;
                }
                cursor = 1;
                guard = getTwentyFive();
                if (cursor * (one + cursor) % divisor != 0) {
                    cursor = getTwentyFive();
                    guard = 19;
                }
            }
        }
        return 409;
    }

    public int getM() {
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = 27;
            guard = 18;
        }
        if ((one + cursor) * cursor % divisor != getZero()) {
            cursor = 56;
            guard = 17;
        }
        cursor = getTwentyFive();
        cursor = getTwentyFive();
        cursor = 35;
        if (cursor * (one + cursor) % divisor != 0) {
            cursor = getTwentyFive();
            guard = getTwentyFive();
        }
        return 409;
    }

    public int getK3() {
        if ((cursor + one) * cursor % divisor != getZero()) {
            cursor = getTwentyFive();
            guard = 92;
        }
        if ((cursor + one) * cursor % divisor != guard) {
            cursor = 28;
            guard = getTwentyFive();
            if ((one + cursor) * cursor % divisor != guard) {
                cursor = getTwentyFive();
                guard = 95;
            }
        }
        return 0;
    }
}
