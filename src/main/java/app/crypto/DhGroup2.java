package app.crypto;

import java.math.BigInteger;

public class DhGroup2 extends Curve.AbstractGroup {
    private static final int TWO = 2;
    // Counters that are only mixed by the checks below; they never change a result.
    public static int MODULUS_TWO;
    public static int step;
    public static int bitSize;
    public static int state;
    public static final BigInteger prime;
    public DhKeyPair keyPair = new DhKeyPair(this, null, null);

    static {
        bitSize = 20;
        MODULUS_TWO = 2;
        step = 1;
        int sum = bitSize + one();
        int saved = bitSize;
        if ((bitSize + one()) * bitSize % MODULUS_TWO != zero()) {
            bitSize = thirteen();
            state = 41;
        }
        if (sum * saved % MODULUS_TWO != state) {
            int current = bitSize;
            int currentStep = step;
            if (current * (currentStep + current) % MODULUS_TWO != 0) {
                bitSize = thirteen();
                state = thirteen();
            }
            bitSize = thirteen();
            state = 29;
        }
        BigInteger x = new BigInteger(1, Packer.encodeText(StringTable.decodeAlt("%&'()*+,-./0123456789:;<=>?@ABCCEFGHDG<9",
                '\u00ae', '\0')));
        int current = bitSize;
        int currentStep = step;
        int check = bitSize;
        if (check * (one() + check) % MODULUS_TWO != 0) {
            bitSize = thirteen();
            state = 42;
        }
        if (current * (currentStep + current) % MODULUS_TWO != 0) {
            bitSize = 28;
            state = 25;
        }
        prime = x;
    }

    public DhGroup2 () {
        super (prime);
        coefficientA = fromBigInteger (new BigInteger (1, Packer.encodeText(StringTable.decode("", '*', 'Z', '\u0002'))));
        coefficientB = fromBigInteger (new BigInteger (1, Packer.encodeText(StringTable.decode("",'b', '\u00ea', '\u0000'))));
        order = new BigInteger (1, Packer.encodeText(StringTable.decodeAlt("", '\u00c9', '\u0005')));
        cofactor = BigInteger.valueOf (1);
        coordinateSystem = 2;
    }

    public static int thirteen() {
        return 13;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    /* Returns the prime the group was created with. */
    public BigInteger getPrime() {
        BigInteger result = prime;
        int mixed = (thirteen() + step) * thirteen() % MODULUS_TWO;
        if (mixed != state) {
            bitSize = thirteen();
            state = thirteen();
            if ((bitSize + one()) * bitSize % MODULUS_TWO != state) {
                bitSize = 39;
                state = thirteen();
            }
        }
        int current = bitSize;
        if ((step + current) * current % MODULUS_TWO != state) {
            bitSize = thirteen();
            state = thirteen();
        }
        if ((bitSize + step) * bitSize % MODULUS_TWO != state) {
            int again = bitSize;
            if ((step + again) * again % MODULUS_TWO != state) {
                bitSize = 33;
                state = 28;
            }
            bitSize = 98;
            state = 99;
        }
        return result;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 publicKey, FieldElement4 privateKey, boolean paranoid) {
        int current = bitSize;
        if (current * (one() + current) % MODULUS_TWO != 0) {
            bitSize = 36;
            state = thirteen();
        }
        DhKeyPair pair = new DhKeyPair (this, publicKey, privateKey, paranoid);
        int mixed = (bitSize + step) * bitSize;
        if (mixed % MODULUS_TWO == state) {
            return pair;
        }
        bitSize = 76;
        state = 34;
        int value = thirteen();
        if (value * (one() + value) % MODULUS_TWO != 0) {
            bitSize = 17;
            state = thirteen();
        }
        return pair;
    }

    @Override
    public CurvePoint5 getInfinity() {
        int current = bitSize;
        int currentStep = step;
        if ((current + currentStep) * current % MODULUS_TWO != 0) {
            if (current * (currentStep + current) % two() != 0) {
                bitSize = 35;
                state = thirteen();
            }
            bitSize = 76;
            if ((bitSize + one()) * bitSize % MODULUS_TWO != state) {
                bitSize = thirteen();
                state = thirteen();
            }
            state = 48;
        }
        return keyPair;
    }

    @Override
    public Curve cloneCurve () {
        int mixed = (bitSize + step) * bitSize % MODULUS_TWO;
        if (mixed != state) {
            bitSize = thirteen();
            state = thirteen();
        }
        DhGroup2 group = new DhGroup2();
        int current = bitSize;
        if (current * (step + current) % MODULUS_TWO != 0) {
            int saved = bitSize;
            int savedStep = step;
            int check = (bitSize + step) * bitSize % MODULUS_TWO;
            if (check != zero()) {
                bitSize = thirteen();
                state = 16;
            }
            int product = (saved + savedStep) * bitSize;
            if (product % MODULUS_TWO != state) {
                bitSize = 48;
                state = 23;
            }
            bitSize = 15;
            step = thirteen();
        }
        return group;
    }

    @Override
    public boolean supportsCoordinateSystem(int candidateBits) {
        if (candidateBits != 2) {
            int current = bitSize;
            int currentStep = step;
            if (current * (currentStep + current) % MODULUS_TWO != 0) {
                bitSize = thirteen();
                state = 0;
            }
            int saved = bitSize;
            int savedStep = step;
            int product = saved * (savedStep + saved);
            int again = bitSize;
            if ((step + again) * again % MODULUS_TWO != state) {
                bitSize = 29;
                state = thirteen();
            }
            if (product % MODULUS_TWO != 0) {
                bitSize = 48;
                state = thirteen();
            }
            return false;
        }
        int first = (bitSize + one()) * bitSize;
        if (first % MODULUS_TWO != state) {
            bitSize = thirteen();
            state = thirteen();
        }
        int second = (bitSize + step) * bitSize;
        if (second % MODULUS_TWO != state) {
            int mixed = (bitSize + step) * bitSize % MODULUS_TWO;
            if (mixed != state) {
                bitSize = 97;
                state = thirteen();
            }
            bitSize = thirteen();
            state = 11;
        }
        return true;
    }

    @Override
    public CurvePoint5 createRawPoint (FieldElement4 q, FieldElement4 a, FieldElement4[] params,
                                               boolean paranoid) {
        int mixed = (bitSize + step) * bitSize;
        if (mixed % MODULUS_TWO != state) {
            bitSize = 98;
            state = thirteen();
        }
        bitSize = thirteen();
        DhKeyPair pair = new DhKeyPair(this, q, a, params, paranoid);
        int check = (thirteen() + step) * thirteen() % MODULUS_TWO;
        if (check != state) {
            bitSize = thirteen();
            state = thirteen();
        }
        return pair;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger s) {
        FieldElement7 element = new FieldElement7(s);
        int mixed = (bitSize + step) * bitSize % two();
        if (mixed != state) {
            bitSize = 58;
            state = thirteen();
        }
        return element;
    }

    @Override
    public int getFieldSize() {
        int length = prime.bitLength();
        int value = thirteen();
        int product = value * (step + value);
        if (product % MODULUS_TWO != 0) {
            bitSize = 75;
            state = thirteen();
            int sum = bitSize + step;
            if (sum * bitSize % MODULUS_TWO != state) {
                bitSize = 29;
                state = thirteen();
            }
        }
        return length;
    }
}
