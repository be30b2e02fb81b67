package app.crypto;

import java.math.BigInteger;

public class DhKeyGenerator extends Curve.AbstractGroup {
    private static final int spareTwo = 2;
    public static int modulus = 2;
    public static int offset = 1;
    public static final BigInteger prime;
    // counter and target only feed the opaque checks below; they never change a returned value
    public static int counter;
    public static int target;
    public JacobianPoint keyHolder = new JacobianPoint(this, null, null);

    static {
        counter = 81;
        prime = new BigInteger(1, Packer.encodeText(StringTable.decodeWithTable("", '^', '\u0005')));
        int initialCounter = counter;
        if ((counter + offset) * counter % modulus != target) {
            counter = getThreshold();
            target = 16;
        }
        if (initialCounter * (offset + initialCounter) % modulus != 0) {
            int threshold = getThreshold();
            if ((offset + counter) * counter % modulus != target) {
                counter = 29;
                target = getThreshold();
            }
            counter = threshold;
            target = getThreshold();
        }
    }

    public DhKeyGenerator() {
        super(prime);
        coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u008d', 'q', '\u0002'))));
        coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", ';', '!', '\u0003'))));
        order = new BigInteger(1, Packer.encodeText(StringTable.decodeWithTable("", '\u0097', '\u0004')));
        cofactor = BigInteger.valueOf(1L);
        coordinateSystem = 2;
    }

    public static int getThreshold() {
        return 75;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    @Override
    public int getFieldSize() {
        int i = counter;
        if (i * (offset + i) % modulus != 0) {
            counter = 33;
            target = getThreshold();
        }
        int current = counter;
        if (current * (offset + current) % modulus != 0) {
            counter = getThreshold();
            target = getThreshold();
        }
        counter = 35;
        int bitLength = prime.bitLength();
        if ((counter + offset) * counter % modulus != target) {
            counter = getThreshold();
            int i2 = counter;
            if ((offset + i2) * i2 % modulus != getZero()) {
                counter = 37;
                target = getThreshold();
            }
            target = 6;
        }
        return bitLength;
    }

    @Override
    public boolean supportsCoordinateSystem(int keySize) {
        if (keySize != 2) {
            if ((counter + offset) * counter % modulus != target) {
                counter = getThreshold();
                target = 65;
            }
            return false;
        }
        return true;
    }

    public BigInteger getPrime() {
        int i = counter;
        if (i * (offset + i) % modulus != 0) {
            counter = getThreshold();
            target = 99;
        }
        BigInteger bigInteger = prime;
        int check = (counter + offset) * counter % modulus;
        int expected = target;
        int current = counter;
        if (current * (offset + current) % modulus != 0) {
            counter = getThreshold();
            target = 49;
        }
        if (check != expected) {
            int i2 = counter;
            if (i2 * (offset + i2) % modulus != 0) {
                counter = getThreshold();
                target = 79;
            }
            if ((counter + offset) * counter % getTwo() != target) {
                counter = getThreshold();
                target = 54;
            }
            counter = getThreshold();
            target = getThreshold();
        }
        return bigInteger;
    }

    @Override
    public CurvePoint5 getInfinity() {
        counter = getThreshold();
        int i2 = counter;
        if ((offset + i2) * i2 % modulus != 0) {
            counter = getThreshold();
            target = 28;
        }
        JacobianPoint jacobianPoint = this.keyHolder;
        int i3 = counter;
        if ((offset + i3) * i3 % modulus != target) {
            counter = 77;
            target = 44;
        }
        int i4 = counter;
        int i5 = offset;
        int i6 = counter;
        if ((i4 + i5) * i6 % modulus != target) {
            if ((i5 + i6) * i6 % getTwo() != target) {
                counter = getThreshold();
                target = getThreshold();
            }
            counter = 41;
            target = getThreshold();
        }
        return jacobianPoint;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean sign) {
        int threshold = getThreshold();
        if (threshold * (offset + threshold) % modulus != 0) {
            counter = 72;
            target = getThreshold();
        }
        if ((counter + offset) * counter % modulus != target) {
            counter = getThreshold();
            target = getThreshold();
        }
        JacobianPoint jacobianPoint = new JacobianPoint(this, x, y, sign);
        int i = counter;
        if (i * (getOne() + i) % modulus != 0) {
            counter = getThreshold();
            target = 64;
        }
        if ((getThreshold() + offset) * getThreshold() % modulus != target) {
            counter = getThreshold();
            target = 26;
        }
        int i2 = counter;
        int product = (i2 + offset) * counter;
        if (product % modulus != target) {
            counter = getThreshold();
            target = 48;
        }
        return jacobianPoint;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 ecX, FieldElement4 ecY, FieldElement4[] params, boolean verticalMirror) {
        JacobianPoint jacobianPoint = new JacobianPoint(this, ecX, ecY, params, verticalMirror);
        if ((counter + offset) * counter % modulus != target) {
            counter = 12;
            target = getThreshold();
        }
        return jacobianPoint;
    }

    @Override
    public Curve cloneCurve() {
        DhKeyGenerator dhKeyGenerator = new DhKeyGenerator();
        int i = counter;
        if (i * (offset + i) % modulus != 0) {
            counter = 5;
            target = getThreshold();
        }
        int i2 = counter;
        if (i2 * (offset + i2) % modulus != 0) {
            counter = 78;
            target = 55;
        }
        if ((getThreshold() + offset) * getThreshold() % modulus != target) {
            target = 88;
        }
        return dhKeyGenerator;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger value) {
        int i = counter;
        if (i * (getOne() + i) % getTwo() != 0) {
            counter = getThreshold();
            target = 66;
        }
        int i2 = counter;
        int sum = offset + i2;
        int current = counter;
        if (current * (offset + current) % modulus != 0) {
            counter = getThreshold();
            target = getThreshold();
        }
        int product = i2 * sum;
        if (product % modulus != 0) {
            int i3 = (counter + offset) * counter % modulus;
            if (i3 != target) {
                counter = 23;
                target = getThreshold();
            }
            counter = 44;
            target = getThreshold();
        }
        return new FieldElement3(value);
    }
}
