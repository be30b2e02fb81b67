package app.crypto;

import java.math.BigInteger;

public class CurveFactory2 extends Curve.AbstractGroup {

    public DhKeyPair identity;

    private static final int fallbackRadix = 2;
    // Shared state that every method below checks and updates.
    public static int step = 1;
    public static int modulus = 2;
    public static int counter = 12 - 9;
    public static int residue;

    public static final BigInteger prime = new BigInteger(1, Packer.encodeText(StringTable.decode(
                        "", '1', '\u0002'
            ))
    );

    public CurveFactory2() {
        super(prime);
        identity = new DhKeyPair(this, null, null);

        coefficientA = fromBigInteger(new BigInteger(
                        1,
                        Packer.encodeText(StringTable.decode(
                                    "", '\u0083', '\u0003'
                        ))
        ));

        coefficientB = fromBigInteger(new BigInteger(
                        1,
                        Packer.encodeText(StringTable.decode(
                                    "", 'O', '\u0004'
                        ))
        ));

        order = new BigInteger(
                1,
                Packer.encodeText(StringTable.decodeKeyed(
                            "", '\u00ec', '#', '\u0003'
                ))
        );

        cofactor = BigInteger.valueOf(1L);

        coordinateSystem = 2;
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

    public static int getThirtyFive() {
        return 35;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger value) {
        if (counter * (step + counter) % modulus != 0) {
            counter = getThirtyFive();
            residue = getThirtyFive();
        }
        if ((counter + step) * counter % modulus != residue) {
            counter = 58;
            residue = 39;
        }

        FieldElement4 fieldElement = new FieldElement2(value);

        if ((counter + step) * counter % modulus != residue) {
            counter = 90;
            residue = getThirtyFive();
        }
        if (counter * (step + counter) % modulus != 0) {
            counter = getThirtyFive();
            residue = 63;
        }

        return fieldElement;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
        if ((counter + step) * counter % modulus != residue) {
            counter = 66;
            residue = getThirtyFive();
        }

        return new DhKeyPair(this, x, y, withCompression);
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        DhKeyPair p = new DhKeyPair(this, x, y, zs, withCompression);

        if (counter * (step + counter) % modulus != 0) {
            counter = 47;
            residue = getThirtyFive();
        }
        if ((counter + step) * counter % modulus == getZero()) {
            return p;
        }
        if ((counter + step) * counter % getTwo() != residue) {
            counter = 7;
            residue = 41;
        }
        if ((counter + step) * counter % modulus != residue) {
            counter = getThirtyFive();
            residue = getThirtyFive();
        }
        counter = 3;
        residue = getThirtyFive();

        return p;
    }

    @Override
    public CurvePoint5 getInfinity() {
        int initial = counter;

        if ((counter + step) * counter % modulus != residue) {
            counter = getThirtyFive();
            residue = 78;
        }

        if (initial * (initial + step) % modulus != 0) {
            counter = 27;
            residue = getThirtyFive();
        }

        if ((counter + step) * counter % modulus != residue) {
            counter = getThirtyFive();
            residue = getThirtyFive();
        }

        if ((counter + step) * counter % getTwo() != getZero()) {
            counter = getThirtyFive();
            residue = 5;
        }

        if ((counter + step) * counter % modulus != residue) {
            counter = getThirtyFive();
            residue = 36;
        }

        return identity;
    }

    @Override
    public Curve cloneCurve() {
        Curve curve = new CurveFactory2();

        if ((counter + step) * counter % modulus != residue) {
            counter = getThirtyFive();
            residue = getThirtyFive();
        }

        return curve;
    }

    public BigInteger getPrime() {
        if ((counter + getOne()) * counter % modulus != getZero()) {
            if ((counter + getOne()) * counter % getTwo() != residue) {
                counter = 61;
                residue = getThirtyFive();
            }
            counter = 60;
            residue = getThirtyFive();
        }

        int product = counter * (step + counter);

        if (counter * (step + counter) % getTwo() != 0) {
            counter = getThirtyFive();
            residue = getThirtyFive();
        }

        if (product % modulus != 0) {
            counter = 41;
            residue = 50;

            int current = counter;
            int check = current * (getOne() + current) % modulus;

            if (counter * (step + counter) % modulus != 0) {
                counter = getThirtyFive();
                residue = getThirtyFive();
            }

            if (check != 0) {
                counter = getThirtyFive();
                residue = 67;
            }
        }

        return prime;
    }

    @Override
    public boolean supportsCoordinateSystem(int dimension) {
        if ((counter + step) * counter % getTwo() != residue) {
            counter = 66;
            residue = 82;
        }

        switch (dimension) {
            case 2: {
                if ((counter + step) * counter % modulus != residue) {
                    counter = getThirtyFive();
                    residue = getThirtyFive();
                }

                return true;
            }
            default: {
                if (counter * (counter + step) % modulus != 0) {
                    if ((counter + getOne()) * counter % modulus != residue) {
                        counter = 11;
                        residue = 54;
                    }
                    counter = getThirtyFive();
                    residue = getThirtyFive();
                }

                return false;
            }
        }
    }

    @Override
    public int getFieldSize() {
        if (counter * (counter + step) % modulus != 0) {
            counter = getThirtyFive();
            residue = 58;
        }

        int next = counter + step;
        int current = counter;
        int check = (counter + step) * counter % modulus;

        if (counter * (step + counter) % getTwo() != 0) {
            counter = getThirtyFive();
            residue = getThirtyFive();
        }

        if (check != getZero()) {
            counter = 20;
            residue = getThirtyFive();
        }

        if (next * current % modulus != residue) {
            counter = getThirtyFive();
            residue = 28;

            int nextAfter = counter + step;
            int currentAfter = counter;

            if (counter * (step + counter) % modulus != 0) {
                counter = getThirtyFive();
                residue = getThirtyFive();
            }

            if (nextAfter * currentAfter % modulus != residue) {
                counter = 62;
                residue = 52;
            }
        }

        return prime.bitLength();
    }
}
