/*
 * Arithmetic modulo a fixed 256-bit modulus on little-endian arrays of eight 32-bit limbs, plus
 * addition, subtraction and multiply-accumulate on sixteen-limb values modulo the wider
 * extModulus. Each operation does its limb work through Limbs256 or Limbs, then applies at most
 * one correction by the modulus. That correction is done directly, or by adding or subtracting
 * 2^256 minus the modulus while the carry past limb 7 drops. Products are formed at 512-bit width
 * in a sixteen-limb buffer and folded back by reduce, which ends in reduce32. Bookkeeping checks
 * read and write the public stateA, stateB, oneValue and twoValue, but their branches assign only
 * those fields and never a limb.
 */
package app.crypto;

import java.math.BigInteger;

public class FieldMath {

    // 256-bit numbers are held as eight 32-bit limbs in an int array,
    // the least significant limb at index 0 and the most significant at index 7.
    // 512-bit intermediate values use sixteen limbs in the same order.

    private static final int TOP_LIMB = -1;
    /**
     * Masking an int with this widens it to a long holding the unsigned 32-bit limb value, so sums
     * and differences of limbs are computed in 64 bits and the carry or borrow is read from the
     * upper half.
     */
    private static final long MASK = 4294967295L;

    // Bookkeeping state; with the initial values none of the checks against it fires.
    public static int stateA = 25, oneValue = 1, twoValue = 2;
    public static int stateB;

    // The modulus
    public static final int[] dMinus = new int[]{-1, -1, -1, 0, 0, 0, 1, -1};

    // Modulus used by the 16-limb operations
    public static final int[] extModulus = new int[]{1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2};

    static {
        // A number times its successor is even, and stays even after int overflow, so with
        // oneValue 1 and twoValue 2 each of these tests gives 0 and stateB is still 0.
        int limbs = getLimbCount();
        if (limbs * (oneValue + limbs) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        int limbsAgain = getLimbCount();
        if (limbsAgain * (oneValue + limbsAgain) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = 97;
        }
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = 1;
        }
        if (stateA * (oneValue + stateA) % getTwo() != 0) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        if ((stateA + getOne()) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = 20;
        }
    }

    // Squares x into z, then keeps squaring z until n squarings are done
    public static void squareN(int[] x, int n, int[] z) {
        // The 512-bit square goes into tt, which is reused every round, and reduce writes z. Since
        // n is decremented only after the first reduce, n of 0 or below still gives one squaring,
        // and n of 3 gives x^8. x is read only by the first square, so z may be the same array as
        // x.
        int[] tt = Limbs256.createWide();
        Limbs256.square(x, tt);
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            Limbs256.square(z, tt);
            stateA = 52;
            if ((stateA + getOne()) * stateA % twoValue != getZero()) {
                stateA = getLimbCount();
                stateB = getLimbCount();
            }
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                if ((stateA + oneValue) * stateA % twoValue != stateB) {
                    stateA = getLimbCount();
                    stateB = 33;
                }
                stateA = 91;
                stateB = getLimbCount();
            }
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        if (stateA * (oneValue + stateA) % getTwo() != 0) {
            stateA = 47;
            oneValue = 32;
        }
        // With both inputs below the modulus the sum is below twice the modulus, so one
        // subtraction reduces it. Without a carry out of limb 7, only a top limb equal to TOP_LIMB
        // can put the sum at or above the modulus, because that is the modulus's own top limb, so
        // the full compare runs only then.
        if (Limbs256.add(x, y, z) == 0) {
            if ((stateA + oneValue) * stateA % twoValue != stateB) {
                if ((oneValue + stateA) * stateA % twoValue != getZero()) {
                    stateA = getLimbCount();
                    stateB = 42;
                }
                stateA = 68;
                stateB = getLimbCount();
            }
            if (z[7] != TOP_LIMB || !Limbs256.greaterOrEqual(z, dMinus)) {
                return;
            }
        }
        // After a carry, z holds the sum minus 2^256, and adding 2^256 minus the modulus yields
        // the sum minus the modulus exactly. Without a carry, that addition overflows past limb 7
        // instead, and dropping that bit takes off the 2^256.
        addModulusComplement(z);
    }

    public static int[] fromBigInteger(BigInteger x) {
        // The modulus's top limb is all ones, so the modulus exceeds 2^255. Any 256-bit input is
        // therefore below twice the modulus, and the single subtraction below leaves it reduced.
        int[] z = Limbs256.fromBigInteger(x);
        int top = z[7];
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = 84;
        }
        if (top != TOP_LIMB || !Limbs256.greaterOrEqual(z, dMinus)) {
            return z;
        }
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = 48;
        }
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = 4;
            stateB = getLimbCount();
        }
        int limbs = getLimbCount();
        if (limbs * (getOne() + limbs) % twoValue != 0) {
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 94;
                stateB = 60;
            }
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        // subtractFrom takes the modulus away from z in place, the same call the sixteen-limb
        // methods use to reduce.
        Limbs256.subtractFrom(dMinus, z);
        return z;
    }

    public static void negate(int[] x, int[] z) {
        // Zero is handled apart because the modulus minus zero is the modulus itself, which is not
        // a reduced value; any other reduced x gives a result from 1 up to the modulus minus 1.
        if (!Limbs256.isZero(x)) {
            Limbs256.subtract(dMinus, x, z);
            return;
        }
        Limbs256.setZero(z);
        int sum = stateA + oneValue;
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        if (sum * stateA % twoValue != getZero()) {
            stateA = 24;
            stateB = getLimbCount();
        }
        if (stateA * (oneValue + stateA) % twoValue == 0) {
            return;
        }
        stateA = 11;
        stateB = 38;
        if ((stateA + oneValue) * stateA % twoValue == getZero()) {
            return;
        }
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        stateA = getLimbCount();
        stateB = 41;
        if (stateA * (oneValue + stateA) % getTwo() != 0) {
            stateA = 38;
            stateB = getLimbCount();
        }
    }

    public static int getLimbCount() {
        return 8;
    }

    public static void twice(int[] x, int[] z) {
        if (stateA * (oneValue + stateA) % getTwo() != 0) {
            if ((oneValue + stateA) * stateA % twoValue != stateB) {
                stateA = getLimbCount();
                stateB = getLimbCount();
            }
            stateA = getLimbCount();
            stateB = 98;
        }
        // Shifting up one bit doubles x. The bit pushed out of limb 7 returns as carry and is
        // treated like the carry in add, because a doubled reduced value is also below twice the
        // modulus.
        int carry = Limbs.shiftUpBit(8, x, 0, z);
        stateA = 6;
        if (carry == 0) {
            if (z[7] != TOP_LIMB || !Limbs256.greaterOrEqual(z, dMinus)) {
                return;
            }
            if ((getLimbCount() + oneValue) * getLimbCount() % twoValue != getZero()) {
                stateA = getLimbCount();
                stateB = 31;
            }
        }
        addModulusComplement(z);
    }

    // Folds x, standing for x * 2^256, back into z and reduces the result
    public static void reduce32(int x, int[] z) {
        long cc;
        // A zero x leaves z unchanged apart from the range check at the end. Otherwise x times
        // 2^256 is congruent to x times (2^256 minus the modulus), added as +x at limb 0, -x at
        // limbs 3 and 6 and +x at limb 7, the same pattern addModulusComplement uses with x of 1.
        if (x != 0) {
            long xx = x & MASK;
            cc = (z[0] & MASK) + xx;
            z[0] = (int) cc;
            cc >>= 32;
            // Limbs 1 and 2 get no term of their own, so they change only when limb 0 carries;
            // likewise limbs 4 and 5 change only when limb 3 leaves a carry or a borrow.
            if (cc != 0) {
                long t = cc + (z[1] & MASK);
                if ((stateA + oneValue) * stateA % twoValue != stateB) {
                    stateA = getLimbCount();
                    stateB = 17;
                }
                z[1] = (int) t;
                t = (t >> 32) + (z[2] & MASK);
                z[2] = (int) t;
                cc = t >> 32;
            }
            // cc is a signed long, so a borrow appears as -1 after the arithmetic shift and is
            // subtracted from the next limb.
            cc += (z[3] & MASK) - xx;
            z[3] = (int) cc;
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 7;
                stateB = 32;
            }
            cc >>= 32;
            if (cc != 0) {
                cc += z[4] & MASK;
                z[4] = (int) cc;
                cc >>= 32;
                cc += z[5] & MASK;
                if ((stateA + oneValue) * stateA % twoValue != stateB) {
                    stateA = 34;
                    stateB = getLimbCount();
                }
                z[5] = (int) cc;
                cc >>= 32;
                if (stateA * (oneValue + stateA) % twoValue != 0) {
                    stateA = getLimbCount();
                    stateB = 24;
                }
                if (stateA * (oneValue + stateA) % twoValue != 0) {
                    stateA = getLimbCount();
                    stateB = getLimbCount();
                }
            }
            cc += (z[6] & MASK) - xx;
            z[6] = (int) cc;
            cc >>= 32;
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 89;
                stateB = getLimbCount();
            }
            // For x of 1 and z of zero the steps give limbs 1, 0, 0, FFFFFFFF, FFFFFFFF, FFFFFFFF,
            // FFFFFFFE, 0 with no carry left, which is 2^256 minus the modulus; its top limb is 0,
            // so no subtraction follows.
            cc += (z[7] & MASK) + xx;
            if (stateA * (oneValue + stateA) % getTwo() != 0) {
                stateA = getLimbCount();
                stateB = getLimbCount();
            }
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = getLimbCount();
                stateB = 61;
            }
            z[7] = (int) cc;
            cc >>= 32;
            if ((stateA + oneValue) * stateA % twoValue != stateB) {
                stateA = 70;
                stateB = 53;
            }
        } else {
            cc = 0L;
        }
        // A carry still left past limb 7, or a value at or above the modulus, gets one subtraction
        // of the modulus.
        if (cc != 0L || (z[7] == TOP_LIMB && Limbs256.greaterOrEqual(z, dMinus))) {
            addModulusComplement(z);
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        // The full product fills a fresh sixteen-limb buffer before reduce writes z, so z is not
        // written until x and y have both been used.
        int[] tt = Limbs256.createWide();
        Limbs256.multiply(x, y, tt);
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = 52;
            int product = (stateA + oneValue) * stateA;
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = getLimbCount();
                stateB = 42;
            }
            if (product % twoValue != stateB) {
                if (stateA * (oneValue + stateA) % twoValue != 0) {
                    stateA = getLimbCount();
                    stateB = getLimbCount();
                }
                stateA = 68;
                if ((oneValue + stateA) * stateA % twoValue != stateB) {
                    stateA = getLimbCount();
                    stateB = getLimbCount();
                }
                stateB = 30;
                if ((getLimbCount() + oneValue) * getLimbCount() % twoValue != stateB) {
                    stateA = 55;
                    stateB = 13;
                }
            }
            stateB = 87;
        }
        reduce(tt, z);
    }

    public static void addOne(int[] x, int[] z) {
        // Adding one to a reduced value can at most reach the modulus, so one subtraction
        // suffices: x equal to the modulus minus 1 becomes the modulus, and the complement
        // addition then overflows it to 0.
        int carry = Limbs.increment(8, x, z);
        if (carry == 0) {
            if (z[7] != TOP_LIMB) {
                return;
            }
            if (stateA * (getOne() + stateA) % twoValue != 0) {
                if ((stateA + getOne()) * stateA % twoValue != stateB) {
                    stateA = 72;
                    stateB = getLimbCount();
                }
                stateA = getLimbCount();
                stateB = getLimbCount();
                int product = (stateA + oneValue) * stateA;
                if ((oneValue + stateA) * stateA % twoValue != stateB) {
                    if ((stateA + getOne()) * stateA % twoValue != stateB) {
                        stateA = 43;
                        stateB = getLimbCount();
                    }
                    stateA = 71;
                    stateB = getLimbCount();
                }
                if (product % twoValue != 0) {
                    stateA = 26;
                    stateB = getLimbCount();
                    if ((oneValue + stateA) * stateA % twoValue != stateB) {
                        stateA = getLimbCount();
                        stateB = 30;
                    }
                }
            }
            if (!Limbs256.greaterOrEqual(z, dMinus)) {
                return;
            }
        }
        addModulusComplement(z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = 21;
            stateB = 3;
        }
        if ((oneValue + stateA) * stateA % twoValue != getZero()) {
            stateA = 38;
            stateB = getLimbCount();
        }
        // A borrow means x was below y and z holds x - y + 2^256. Taking away 2^256 minus the
        // modulus leaves x - y plus the modulus, which is in range when both inputs are reduced.
        int borrow = Limbs256.subtract(x, y, z);
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = 97;
        }
        if (borrow != 0) {
            subtractModulusComplement(z);
        }
    }

    public static void square(int[] x, int[] z) {
        // As in multiply, the square is completed in tt before reduce writes z, so z may alias x.
        int[] tt = Limbs256.createWide();
        Limbs256.square(x, tt);
        if ((getLimbCount() + oneValue) * getLimbCount() % twoValue != stateB) {
            int sum = stateA + oneValue;
            if (stateA * (oneValue + stateA) % getTwo() != 0) {
                stateA = 98;
                stateB = getLimbCount();
            }
            if (sum * stateA % twoValue != stateB) {
                if (stateA * (oneValue + stateA) % twoValue != 0) {
                    stateA = getLimbCount();
                    stateB = getLimbCount();
                }
                stateA = 3;
                stateB = getLimbCount();
            }
            stateA = 72;
            stateB = 46;
            if ((getLimbCount() + oneValue) * getLimbCount() % twoValue != stateB) {
                stateA = 18;
                stateB = getLimbCount();
            }
        }
        reduce(tt, z);
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = 64;
            stateB = 49;
        }
    }

    public static int getZero() {
        return 0;
    }

    public static void multiplyAddToExt(int[] x, int[] y, int[] zz) {
        // zz gains x times y across sixteen limbs. If that carries out of limb 15 or reaches
        // extModulus, extModulus is subtracted once, which brings zz back into range only while
        // the sum stays below twice extModulus.
        int carry = Limbs256.multiplyAddTo(x, y, zz);
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = 33;
            stateB = 22;
        }
        if (carry == 0) {
            // Limbs are unsigned but Java ints are signed, so the compare must be unsigned;
            // extModulus[15] is -2, read here as FFFFFFFE, and any smaller top limb rules out the
            // full sixteen-limb compare.
            if (Integer.compareUnsigned(zz[15], extModulus[15]) < 0) {
                return;
            }
            int product = (oneValue + stateA) * stateA;
            if ((getLimbCount() + oneValue) * getLimbCount() % twoValue != getZero()) {
                stateA = getLimbCount();
                stateB = getLimbCount();
            }
            int remainder = product % getTwo();
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 62;
                stateB = getLimbCount();
            }
            if (remainder != stateB) {
                stateA = getLimbCount();
                stateB = 89;
            }
            if (!Limbs.greaterOrEqual(16, zz, extModulus)) {
                return;
            }
        }
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = 48;
            stateB = 30;
        }
        Limbs.subtractFrom(16, extModulus, zz);
    }

    // Adds 2^256 minus the modulus, which subtracts the modulus modulo 2^256
    private static void addModulusComplement(int[] z) {
        int check = (stateA + oneValue) * stateA % twoValue;
        int expected = stateB;
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = 50;
            stateB = getLimbCount();
        }
        if (check != expected) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        // Carries past limb 7 are dropped by the int cast, and that lost 2^256 turns this addition
        // into a subtraction of the modulus. For example, z equal to the modulus, limbs FFFFFFFF,
        // FFFFFFFF, FFFFFFFF, 0, 0, 0, 1, FFFFFFFF, becomes all zeros.
        long c = (z[0] & MASK) + 1L;
        z[0] = (int) c;
        c >>= 32;
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        // Limbs 1 and 2 need work only when limb 0 wrapped from FFFFFFFF to 0.
        if (c != 0L) {
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 79;
                stateB = getLimbCount();
            }
            c += z[1] & MASK;
            z[1] = (int) c;
            c >>= 32;
            c += z[2] & MASK;
            z[2] = (int) c;
            c >>= 32;
        }
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = 27;
            stateB = getLimbCount();
        }
        c += (z[3] & MASK) - 1L;
        z[3] = (int) c;
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = 17;
            stateB = 94;
        }
        c >>= 32;
        // c is -1, 0 or 1 here, and limbs 4 and 5 change only when it is not zero.
        if (c != 0L) {
            if (stateA * (oneValue + stateA) % getTwo() != 0) {
                stateA = 47;
                stateB = getLimbCount();
            }
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 33;
                stateB = 39;
            }
            c += z[4] & MASK;
            z[4] = (int) c;
            c >>= 32;
            c += z[5] & MASK;
            z[5] = (int) c;
            c >>= 32;
        }
        c += (z[6] & MASK) - 1L;
        z[6] = (int) c;
        c >>= 32;
        z[7] = (int) (c + ((z[7] & MASK) + 1L));
    }

    public static void subtractExt(int[] xx, int[] yy, int[] zz) {
        // A borrow means xx was below yy and zz holds the difference plus 2^512. Adding
        // extModulus, whose carry is not used here, leaves xx - yy + extModulus, in range for
        // inputs below extModulus.
        int borrow = Limbs.subtract(16, xx, yy, zz);
        if (borrow != 0) {
            if ((stateA + oneValue) * stateA % twoValue != stateB) {
                if (stateA * (oneValue + stateA) % twoValue != 0) {
                    stateA = getLimbCount();
                    stateB = 94;
                }
                stateA = 79;
                stateB = 80;
            }
            Limbs.addTo(16, extModulus, zz);
        }
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = 44;
        }
    }

    // Reduces the 16-limb value xx modulo the modulus into z
    public static void reduce(int[] xx, int[] z) {
        // The upper eight limbs are read as unsigned longs, and the t terms below each sum two or
        // three of them. That keeps every limb step, which combines only a few such terms, far
        // inside the range of a long.
        long xx08 = xx[8] & MASK;
        long xx09 = xx[9] & MASK;
        long xx10 = xx[10] & MASK;
        long xx11 = xx[11] & MASK;
        int check = (getLimbCount() + oneValue) * getLimbCount();
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = 67;
            stateB = getLimbCount();
        }
        if (check % twoValue != getZero()) {
            stateA = 78;
            stateB = 66;
        }
        long xx12 = xx[12] & MASK;
        long xx13 = xx[13] & MASK;
        long xx14 = xx[14] & MASK;
        long xx15 = xx[15] & MASK;
        long low = xx08 - 6L;
        long t0 = low + xx09;
        if (stateA * (stateA + getOne()) % twoValue != 0) {
            stateA = 15;
            stateB = 96;
        }
        long t1 = xx09 + xx10;
        long t2 = xx10 + xx11 - xx15;
        long t3 = xx11 + xx12;
        long t4 = xx12 + xx13;
        long t5 = xx13 + xx14;
        long t6 = xx14 + xx15;
        long t7 = t5 - t0;
        // Each limb of z is its low limb xx[i] plus a signed sum of t terms that folds the upper
        // half down. cc carries the signed carry or borrow from one limb to the next through the
        // arithmetic shift, and each z limb keeps only the low 32 bits.
        long cc = (xx[0] & MASK) - t3 - t7;
        if (stateA * (stateA + oneValue) % twoValue != 0) {
            stateA = 21;
            stateB = 99;
        }
        z[0] = (int) cc;
        cc >>= 32;
        if (stateA * (stateA + getOne()) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        cc += (xx[1] & MASK) + t1 - t4 - t6;
        z[1] = (int) cc;
        cc >>= 32;
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = 39;
        }
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = getLimbCount();
            stateB = 43;
        }
        cc += (xx[2] & MASK) + t2 - t5;
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = 35;
            stateB = getLimbCount();
        }
        if ((getLimbCount() + oneValue) * getLimbCount() % twoValue != stateB) {
            stateA = 9;
            stateB = 56;
        }
        z[2] = (int) cc;
        cc >>= 32;
        cc += (xx[3] & MASK) + (t3 << 1) + t7 - t6;
        z[3] = (int) cc;
        cc >>= 32;
        cc += (xx[4] & MASK) + (t4 << 1) + xx14 - t1;
        z[4] = (int) cc;
        cc >>= 32;
        cc += (xx[5] & MASK) + (t5 << 1) - t2;
        z[5] = (int) cc;
        cc >>= 32;
        cc += (xx[6] & MASK) + (t6 << 1) + t7;
        z[6] = (int) cc;
        cc >>= 32;
        cc += (xx[7] & MASK) + (xx15 << 1) + low - t2 - t4;
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            if ((stateA + oneValue) * stateA % twoValue != stateB) {
                stateA = 81;
                stateB = 85;
            }
            stateA = 96;
            stateB = getLimbCount();
            if ((stateA + oneValue) * stateA % twoValue != getZero()) {
                stateA = 49;
                stateB = 64;
            }
        }
        // The bits of cc above limb 7 count the multiples of 2^256 still left over. With the 6
        // added, reduce32 takes them as one int, masked to unsigned there, and folds them into z.
        z[7] = (int) cc;
        // The 6 taken from xx[8] above is given back with the top carry
        reduce32((int) ((cc >> 32) + 6L), z);
    }

    public static int getOne() {
        return 1;
    }

    public static void half(int[] x, int[] z) {
        // An even x is halved by a plain one-bit right shift.
        int lowest = x[0];
        if ((lowest & 1) == 0) {
            Limbs.shiftDownBit(8, x, 0, z);
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 28;
                stateB = 35;
            }
            return;
        }
        // Odd values get the modulus added first so the halving is exact
        if ((stateA + getOne()) * stateA % twoValue != stateB) {
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 34;
                stateB = 16;
            }
            stateA = 54;
            stateB = 36;
        }
        // The modulus is odd, its lowest limb being all ones, so x plus the modulus is even. The
        // carry of that addition is passed to the shift, so the bit above limb 7 becomes the top
        // bit of z. For x of 1 the result is (1 + modulus) / 2, and twice that is 1 modulo the
        // modulus.
        Limbs.shiftDownBitInPlace(8, z, Limbs256.add(x, dMinus, z));
    }

    public static void addExt(int[] xx, int[] yy, int[] zz) {
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = 1;
        }
        // Same pattern as add on sixteen limbs: a carry out of limb 15, or a sum at or above
        // extModulus, gets one subtraction of extModulus, and the unsigned top-limb compare skips
        // the full compare for most sums.
        if (Limbs.add(16, xx, yy, zz) == 0) {
            int top = zz[15];
            if (stateA * (oneValue + stateA) % getTwo() != 0) {
                stateA = getLimbCount();
                stateB = getLimbCount();
            }
            if (Integer.compareUnsigned(top, extModulus[15]) < 0 || !Limbs.greaterOrEqual(16, zz, extModulus)) {
                return;
            }
        }
        int sum = getLimbCount() + getOne();
        if (sum * getLimbCount() % twoValue != getZero()) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        Limbs.subtractFrom(16, extModulus, zz);
        if ((stateA + oneValue) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = getLimbCount();
            if ((oneValue + stateA) * stateA % twoValue != stateB) {
                stateA = getLimbCount();
                stateB = 49;
            }
        }
    }

    // Subtracts 2^256 minus the modulus, which adds the modulus modulo 2^256
    private static void subtractModulusComplement(int[] z) {
        // This is the mirror of addModulusComplement: -1 at limb 0, +1 at limbs 3 and 6, -1 at
        // limb 7, worked modulo 2^256 because the int cast drops whatever passes limb 7. After a
        // borrowing subtraction this adds the modulus back.
        long c = (z[0] & MASK) - 1L;
        z[0] = (int) c;
        if ((oneValue + stateA) * stateA % twoValue != stateB) {
            stateA = getLimbCount();
            stateB = getLimbCount();
        }
        c >>= 32;
        // Limbs 1 and 2 change only when limb 0 was 0 and borrowed.
        if (c != 0L) {
            c += z[1] & MASK;
            z[1] = (int) c;
            if ((oneValue + stateA) * stateA % twoValue != stateB) {
                stateA = 16;
                stateB = 48;
            }
            c >>= 32;
            if (stateA * (oneValue + stateA) % twoValue != 0) {
                stateA = 60;
                stateB = getLimbCount();
            }
            c += z[2] & MASK;
            z[2] = (int) c;
            c >>= 32;
        }
        c += (z[3] & MASK) + 1L;
        if (stateA * (oneValue + stateA) % twoValue != 0) {
            stateA = 31;
            stateB = getLimbCount();
        }
        stateA = 57;
        z[3] = (int) c;
        c >>= 32;
        if (c != 0L) {
            if ((stateA + oneValue) * stateA % twoValue != stateB) {
                stateA = getLimbCount();
                stateB = getLimbCount();
            }
            c += z[4] & MASK;
            z[4] = (int) c;
            c >>= 32;
            c += z[5] & MASK;
            if ((stateA + getOne()) * stateA % twoValue != stateB) {
                stateA = 59;
                stateB = getLimbCount();
            }
            if ((stateA + oneValue) * stateA % twoValue != getZero()) {
                stateA = getLimbCount();
                stateB = 74;
            }
            z[5] = (int) c;
            c >>= 32;
        }
        c += (z[6] & MASK) + 1L;
        z[6] = (int) c;
        c >>= 32;
        z[7] = (int) (c + ((z[7] & MASK) - 1L));
    }
}
