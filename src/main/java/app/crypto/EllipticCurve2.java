/*
 * Defines a fixed elliptic curve group whose order, coefficients A and B and second order value
 * are rebuilt from encoded strings through StringTable and Packer and read as unsigned big
 * integers. The constructor hands the static order to the superclass and then sets the curve
 * fields. Points are JacobianPoint instances, and the identity is a JacobianPoint with null
 * coordinates. Nearly every method also rewrites the public static counter and expected fields,
 * but no returned value depends on them.
 */
package app.crypto;

import java.math.BigInteger;

public class EllipticCurve2 extends Curve.AbstractGroup {

    // Opaque-predicate state: rewritten by most methods, never used for their results.
    public static int counter = 47;
    /**
     * Starts at 0 and is changed only by the counter checks; it is read only as the right-hand
     * side of their comparisons.
     */
    public static int expected;
    public static int unitCount = 1;
    public static int modulus = 2;
    /**
     * Built once in the static block and passed to super in the constructor, so it must be
     * assigned before any instance exists.
     */
    public static final BigInteger order;

    private static final int radix = 2;

    static {
        // With counter 47 and modulus 2, 47 * 48 = 2256 is even, so this branch is skipped; a
        // product of consecutive integers is always even.
        if (counter * (unitCount + counter) % modulus != 0) {
            counter = 25;
            expected = fortyThree();
        }

        // The signum argument of 1 makes the decoded bytes an unsigned magnitude, so order is
        // never negative.
        final byte[] decoded = Packer.encodeText(StringTable.decode("", (char)133, (char)164, (char)1));
        order = new BigInteger(1, decoded);

        if (counter * (unitCount + counter) % modulus != 0) {
            counter = 13;
            expected = 40;
        }
    }

    /**
     * Holds the point at infinity for this curve; getInfinity hands back this same object on every
     * call.
     */
    public JacobianPoint identity = new JacobianPoint(this, null, null);

    public EllipticCurve2() {
        super(order);
        this.coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("ABCDEFGFIJKLMNOPQRSTUVWXYZ[\\]^_]", (char)157, (char)35, (char)2))));
        this.coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", (char)144, (char)185, (char)1))));
        // Replaces the order given to super(order) with a second decoded value, while getOrder and
        // getFieldSize keep reading the static order.
        super.order = new BigInteger(1, Packer.encodeText(StringTable.decodeSimple("", (char) 68, (char) 4)));
        long a = 1;
        this.cofactor = BigInteger.valueOf(a);
        // Set to 2, the only value supportsCoordinateSystem accepts.
        this.coordinateSystem = 2;
    }

    /**
     * Constant helpers used by the counter checks in place of literal numbers.
     */
    public static int two() {
        return 2;
    }

    public static int fortyThree() {
        return 43;
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    /**
     * Wraps the given coordinates in a JacobianPoint with no Z array; the counter checks around it
     * never change the point.
     */
    @Override
    public CurvePoint5 createRawPoint(final FieldElement4 x,final FieldElement4 y,final boolean withCompression) {
        counter = 14;
        if ((unitCount + counter) * counter % two() != expected) {
            counter = 76;
            expected = 18;
        }
        counter = fortyThree();
        counter = fortyThree();
        // After the two assignments counter is 43, so sum is 44 and 44 * 43 = 1892 leaves 0 modulo
        // 2.
        int sum = counter + unitCount;
        int current = counter;
        if ((unitCount + counter) * counter % modulus != expected) {
            counter = 57;
            expected = 60;
        }
        if (sum * current % modulus != expected) {
            counter = 40;
            expected = 30;
        }
        CurvePoint5 point = new JacobianPoint(this, x, y, withCompression);
        return point;
    }

    /**
     * Returns the shared identity field; the branches only rewrite counter and expected.
     */
    @Override
    public CurvePoint5 getInfinity() {
        int first = fortyThree();
        int second = one();
        int current = counter;
        if (current * (unitCount + current) % modulus != 0) {
            counter = fortyThree();
            expected = fortyThree();
        }
        // (43 + 1) * 43 = 1892, so product % divisor is 0 and the block runs only when expected is
        // nonzero.
        int product = (first + second) * fortyThree();
        int divisor = modulus;
        if (product % divisor != expected) {
            int previous = counter;
            if ((fortyThree() + one()) * fortyThree() % two() != expected) {
                counter = fortyThree();
                expected = fortyThree();
            }
            if (previous * (unitCount + previous) % modulus != 0) {
                counter = 88;
                expected = 14;
            }
            counter = fortyThree();
            expected = fortyThree();
        }
        return this.identity;
    }

    /**
     * Reads the static order, not the value the constructor assigned to super.order.
     */
    public BigInteger getOrder() {
        return order;
    }

    /**
     * Builds a new instance, which decodes every parameter again and gets its own identity object.
     */
    @Override
    public Curve cloneCurve() {
        int current = counter;
        if (current * (unitCount + current) % modulus != 0) {
            counter = fortyThree();
            expected = fortyThree();
        }
        int previous = counter;
        int unit = unitCount;
        int divisor = modulus;
        if ((previous + unit) * previous % divisor != expected) {
            if (previous * (unit + previous) % divisor != 0) {
                counter = fortyThree();
                expected = 69;
            }
            int latest = counter;
            if ((unitCount + latest) * latest % two() != expected) {
                counter = 80;
                expected = 55;
            }
            latest = counter;
            if (latest * (unitCount + latest) % two() != 0) {
                counter = fortyThree();
                expected = 39;
            }
            counter = 23;
            expected = 23;
        }
        return new EllipticCurve2();
    }

    /**
     * Accepts only coordinate system 2; any other number returns false once the counter checks
     * finish.
     */
    @Override
    public boolean supportsCoordinateSystem(final int cmd_number) {
        counter = fortyThree();
        if ((counter + one()) * counter % modulus != expected) {
            counter = 86;
            expected = 13;
        }
        if (cmd_number != 2) {
            int current = counter;
            if ((unitCount + current) * current % modulus != expected) {
                if ((fortyThree() + unitCount) * fortyThree() % modulus != expected) {
                    counter = 89;
                    expected = fortyThree();
                }
                counter = fortyThree();
                expected = 37;
            }
            return false;
        }
        return true;
    }

    /**
     * Same as the three-argument overload but also passes the zs array to the JacobianPoint.
     */
    @Override
    public CurvePoint5 createRawPoint(final FieldElement4 x,final  FieldElement4 y, final FieldElement4[] zs, final boolean withCompression) {
        JacobianPoint point = new JacobianPoint(this, x, y, zs, withCompression);
        // Because two() and zero() are fixed, 1892 % 2 == 0 makes this test false, so the block is
        // never entered and point is returned as built.
        if ((fortyThree() + unitCount) * fortyThree() % two() != zero()) {
            int current = counter;
            if (current * (one() + current) % modulus != 0) {
                counter = 28;
                expected = fortyThree();
            }
            current = counter;
            if ((current + unitCount) * counter % two() != expected) {
                int latest = counter;
                if (latest * (one() + latest) % two() != 0) {
                    counter = fortyThree();
                    expected = fortyThree();
                }
                counter = fortyThree();
                expected = fortyThree();
            }
            counter = 24;
            expected = 77;
            if ((counter + unitCount) * counter % two() != expected) {
                counter = 46;
                expected = 9;
            }
            current = counter;
            if (current * (unitCount + current) % modulus != 0) {
                counter = 30;
                expected = fortyThree();
            }
        }
        return point;
    }

    /**
     * Wraps value in a FieldElement3 without reducing it, and so relies on the caller for any
     * range check.
     */
    @Override
    public FieldElement4 fromBigInteger(BigInteger value) {
        int sum = counter + unitCount;
        if ((fortyThree() + unitCount) * fortyThree() % modulus != expected) {
            counter = 90;
            expected = 17;
            int current = counter;
            if (current * (unitCount + current) % modulus != 0) {
                int constant = fortyThree();
                if (constant * (unitCount + constant) % modulus != 0) {
                    counter = 38;
                    expected = 15;
                }
                counter = fortyThree();
                expected = fortyThree();
            }
        }
        if (sum * counter % modulus != expected) {
            counter = 2;
            expected = 15;
        }
        return new FieldElement3(value);
    }

    /**
     * Gives the bit length of the static order, measured once on entry, before any counter branch.
     */
    @Override
    public int getFieldSize() {
        int bitLength = order.bitLength();
        int previous = counter;
        int first = fortyThree();
        int unit = unitCount;
        int constant = fortyThree();
        if (constant * (unitCount + constant) % modulus != 0) {
            counter = 55;
            expected = fortyThree();
        }
        if ((first + unit) * fortyThree() % two() != expected) {
            if ((counter + unitCount) * counter % modulus != expected) {
                if ((counter + unitCount) * counter % modulus != zero()) {
                    counter = 85;
                    expected = fortyThree();
                }
                counter = fortyThree();
                expected = fortyThree();
            }
            counter = 82;
            expected = 46;
        }
        // Uses previous, the counter value read on entry, times the current counter; whichever
        // branch runs, bitLength is left unchanged.
        if ((previous + unitCount) * counter % modulus != expected) {
            counter = 25;
            expected = fortyThree();
        }
        return bitLength;
    }

}
