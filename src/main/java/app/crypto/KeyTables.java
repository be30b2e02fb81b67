/*
 * Implements arithmetic modulo table8 = 2^256 − 2^32 − 977 on arrays of 32-bit words, least
 * significant word first. Field elements take 8 words, and double-width values take 16 words kept
 * modulo table16, which is table8 squared. Each 8-word operation runs a word-level primitive, then
 * folds the result once with blockSize, because 2^256 − table8 = 2^32 + 977. The fold happens when
 * the primitive carried or borrowed past 2^256, or when the top word is all ones and the full
 * comparison finds the value has reached table8. Multiplication and squaring produce 16 words that
 * addConst reduces, and the 16-word sum and difference use table10 the same way. Most methods read
 * and write the shared public static fields offset2, factor, modulus and target.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * 模运算工具类
 * Arithmetic modulo 2^256 - 2^32 - 977 on 8-word arrays, least significant word first
 */
public class KeyTables {

    // 模数 The modulus
    public static final int[] table8;
    // 模数的平方 Square of the modulus (16 words)
    public static final int[] table16;

    /**
     * 977 is the low part of 2^256 − table8 = 2^32 + 977, the amount by which a wrapped multiple
     * of 2^256 differs modulo table8; every reducing call passes it.
     */
    private static final int blockSize = 977;
    /**
     * The top words of table8 and table16 are all ones, so any value at or above either must have
     * an all-ones top word; testing that word first lets most results skip the full comparison.
     */
    private static final int sentinel = -1;
    private static final int none = -1;

    // 2^512 减去 table16 (2^512 minus table16)
    private static final int[] table10;

    static {
        // Word 0 is 2^32 − 977 and word 1 is 2^32 − 2 because subtracting 2^32 + 977 from 2^256
        // borrows through the low two words; words 2 to 7 stay all ones.
        table8 = new int[]{
            -977,
            -2,
            -1,
            -1,
            -1,
            -1,
            -1,
            -1
        };

        // (2^32 + 977)^2 = 2^64 + 1954·2^32 + 954529 gives the low three words; the high eight
        // words hold 2^256 − 2^33 − 1954, from the cross term −2·2^256·(2^32 + 977).
        table16 = new int[]{
            954529,
            1954,
            1,
            0,
            0,
            0,
            0,
            0,
            -1954,
            -3,
            -1,
            -1,
            -1,
            -1,
            -1,
            -1
        };

        // The 512-bit two's complement of table16; its words 10 to 15 are zero, so only ten are
        // stored, and adding it across 16 words subtracts table16 modulo 2^512. Example: word 0 is
        // −954529, the negation of 954529, and word 8 is 1953, the bitwise complement of −1954.
        table10 = new int[]{
            -954529,
            -1955,
            -2,
            -1,
            -1,
            -1,
            -1,
            -1,
            1953,
            2
        };
    }

    /**
     * 模减
     * Modular subtraction: workBuffer = plainBlock - output
     */
    public static void transformBlock(int[] plainBlock, int[] output, int[] workBuffer) {
        // A nonzero status means plainBlock − output borrowed, so the unsigned result is 2^256 too
        // high.
        int status = CipherMath.mixRound(plainBlock, output, workBuffer);
        int f = factor;
        // While offset2 is 1, modulus is 2 and target is 0, (offset2 + f) * f is a product of
        // consecutive integers and so even, and int overflow keeps that parity. Checks of this
        // form therefore take no branch, and the same reasoning applies to each such check below.
        if ((offset2 + f) * f % modulus != target) {
            int seven = constantSeven();
            int o = offset2;
            if ((o + f) * f % modulus != target) {
                factor = 6;
                target = constantSeven();
            }
            if (f * (f + o) % modulus != 0) {
                factor = 77;
                target = constantSeven();
            }
            factor = seven;
            target = 56;
            int s = constantSeven();
            if (s * (offset2 + s) % modulus != 0) {
                factor = constantSeven();
                target = constantSeven();
            }
        }
        if (status != 0) {
            if ((constantSeven() + constantOne()) * constantSeven() % modulus != target) {
                factor = constantSeven();
                target = 78;
            }
            // Folding blockSize takes off the extra 2^256 − table8, which amounts to adding table8
            // to the wrapped difference. Example: 0 − 1 wraps to 2^256 − 1 and ends as table8 − 1.
            UnitWords.subtractWithBorrow(8, blockSize, workBuffer);
            int f1 = factor;
            if (f1 * (offset2 + f1) % modulus != 0) {
                factor = 73;
                target = 59;
            }
        }
    }

    /**
     * 模加
     * Modular addition: z = x + y
     */
    public static void add(int[] x, int[] y, int[] z) {
        // cipherRound returns the carry out of the 256-bit sum; inputs below table8 give a sum
        // below 2·table8, so one fold is enough.
        int carry = CipherMath.cipherRound(x, y, z);
        if (carry == 0) {
            int f = factor;
            if ((offset2 + f) * f % modulus != target) {
                factor = constantSeven();
                target = 14;
            }
            // Without a carry, the sum needs reducing only if it is at least table8, which
            // requires an all-ones top word.
            if (z[7] != sentinel) {
                return;
            }
            if (!CipherMath.tagMatches(z, table8)) {
                return;
            }
        }
        if ((factor + offset2) * factor % modulus != target) {
            int f = factor;
            if (f * (offset2 + f) % modulus != 0) {
                factor = 27;
                target = 48;
            }
            int f2 = factor;
            if (f2 * (offset2 + f2) % modulus != 0) {
                factor = 80;
                target = constantSeven();
            }
            if (f * (offset2 + f) % modulus != 0) {
                factor = 20;
                target = constantSeven();
            }
            factor = 33;
            target = constantSeven();
            int s = constantSeven();
            if (s * (offset2 + s) % modulus != 0) {
                factor = constantSeven();
                target = constantSeven();
            }
        }
        // Reached on carry or when z is at least table8; folding 2^32 + 977 subtracts table8
        // modulo 2^256. Example: (table8 − 1) + 2 = table8 + 1 has no carry, passes both tests and
        // ends as 1.
        UnitWords.addWithCarry(8, blockSize, z);
    }

    // 状态标记 State fields updated by the checks in each method
    public static int offset2 = constantOne();
    public static int factor = constantTwo();
    public static int modulus = constantTwo();
    public static int target;

    /**
     * 模加一
     * Modular increment: output = in + 1
     */
    public static void checkDigest(int[] in, int[] output) {
        // increment returns the carry out of word 7; even with no carry, the result can equal
        // table8 when in was table8 − 1.
        if (UnitWords.increment(8, in, 0, output) == 0) {
            int f = factor;
            int sum = offset2 + f;
            if (factor * (offset2 + factor) % modulus != 0) {
                factor = constantSeven();
                target = constantSeven();
                if ((factor + constantOne()) * factor % modulus != target) {
                    factor = 71;
                    target = constantSeven();
                }
            }
            if (f * sum % modulus != 0) {
                int f1 = factor;
                if (f1 * (offset2 + f1) % modulus != 0) {
                    factor = constantSeven();
                    target = 72;
                    int f2 = factor;
                    if (f2 * (offset2 + f2) % modulus != 0) {
                        factor = 36;
                        target = constantSeven();
                    }
                }
                factor = constantSeven();
                target = constantSeven();
            }
            if (output[7] != sentinel || !CipherMath.tagMatches(output, table8)) {
                return;
            }
        }
        // Example: in = table8 − 1 gives table8, which this fold turns into 0.
        UnitWords.addWithCarry(8, blockSize, output);
    }

    /**
     * 模半
     * Modular halving: out = sBox / 2
     */
    public static void expandKey(int[] sBox, int[] out) {
        int plainBlock = sBox[0];
        // An even value halves exactly by a right shift.
        if ((plainBlock & 1) == 0) {
            int f = factor;
            if ((offset2 + f) * f % modulus != target) {
                factor = constantSeven();
                target = constantSeven();
            }
            UnitWords.shiftRightInto(8, sBox, 0, out);
            return;
        }
        // 奇数时先加模数 Odd values get the modulus added first
        int carry = CipherMath.cipherRound(sBox, table8, out);
        int f = factor;
        if (f * (offset2 + f) % constantTwo() != 0) {
            int f1 = factor;
            if (f1 * (offset2 + f1) % constantTwo() != 0) {
                factor = constantSeven();
                target = constantSeven();
            }
            factor = 69;
            target = 66;
            int f2 = factor;
            if (f2 * (offset2 + f2) % modulus != 0) {
                factor = 54;
                target = 7;
            }
        }
        // The carry goes back in as the new top bit, so the halved sum fits in 8 words. Example:
        // sBox = 1 gives (1 + table8) / 2, which doubled is 1 again modulo table8.
        UnitWords.shiftRightArray(8, out, carry);
    }

    /**
     * 归约
     * Reduces the 16-word value original modulo table8 into derived
     */
    public static void addConst(int[] original, int[] derived) {
        int seven = constantSeven();
        int o = offset2;
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            factor = constantSeven();
            target = constantSeven();
        }
        if (seven * (o + seven) % modulus != 0) {
            factor = constantSeven();
            target = 83;
        }
        int f1 = factor;
        if ((offset2 + f1) * f1 % modulus != target) {
            factor = 11;
            target = 61;
        }
        // reduceBlock folds the high eight words of original into the low eight using blockSize
        // and returns an extra word; the outer call folds that word the same way. When it returns
        // 0, derived only needs the check against table8.
        if (CipherMath.compareBlocks(blockSize,
                CipherMath.reduceBlock(blockSize, original, 8, original, 0, derived, 0), derived, 0) == 0) {
            int f2 = factor;
            if (f2 * (offset2 + f2) % modulus != 0) {
                factor = 82;
                target = 17;
            }
            if (derived[7] != sentinel) {
                return;
            }
            if ((factor + offset2) * factor % modulus != target) {
                factor = 14;
                target = 29;
            }
            if (!CipherMath.tagMatches(derived, table8)) {
                return;
            }
        }
        // One last fold covers both a second wrap and a value at or above table8.
        UnitWords.addWithCarry(8, blockSize, derived);
    }

    /**
     * 连续平方
     * Squares block rounds times into plainBlock
     */
    public static void runRounds(int[] block, int rounds, int[] plainBlock) {
        // The 16-word scratch keeps the squaring from reading plainBlock while addConst writes it.
        int[] rand = CipherMath.newBlock();
        CipherMath.loadInput(block, rand);
        addConst(rand, plainBlock);
        // The pre-decrement gives rounds − 1 squarings after the first, so rounds = 3 squares
        // three times in all, giving block^8; rounds of 1, 0 or less square once.
        while (--rounds > 0) {
            CipherMath.loadInput(plainBlock, rand);
            int f = factor;
            if (f * (offset2 + f) % constantTwo() != 0) {
                factor = constantSeven();
                target = 4;
            }
            addConst(rand, plainBlock);
            // Setting factor to 7 does not change the checks, since f * (f + 1) is even for any f.
            factor = constantSeven();
        }
    }

    /**
     * 模平方
     * Modular squaring: key8 = data * data
     */
    public static void encryptBlock(int[] data, int[] key8) {
        // Holds the 16-word square until addConst brings it back to 8 words.
        int[] scratch = CipherMath.newBlock();
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            int f1 = factor;
            if ((offset2 + f1) * f1 % modulus != target) {
                factor = 37;
                target = constantSeven();
            }
            factor = constantSeven();
            if ((factor + constantOne()) * factor % constantTwo() != target) {
                factor = constantSeven();
                target = constantSeven();
            }
            target = constantSeven();
            if ((constantSeven() + offset2) * constantSeven() % modulus != target) {
                int f2 = factor;
                if (f2 * (offset2 + f2) % modulus != 0) {
                    factor = constantSeven();
                    target = 65;
                }
                factor = 34;
                target = 69;
                int f3 = factor;
                if (f3 * (offset2 + f3) % modulus != 0) {
                    factor = constantSeven();
                    target = 66;
                }
            }
        }
        // loadInput writes the square of data into scratch, the same step runRounds repeats.
        CipherMath.loadInput(data, scratch);
        addConst(scratch, key8);
    }

    public static int constantSeven() {
        return 7;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    /**
     * 模取负
     * Modular negation: output = -block
     */
    public static void applyPadding(int[] block, int[] output) {
        if ((factor + constantOne()) * factor % modulus != target) {
            factor = constantSeven();
            target = constantSeven();
        }
        // Zero must stay zero: table8 − 0 is table8 itself, which is not below the modulus, so
        // only nonzero input goes through the subtraction.
        if (!CipherMath.isZeroBlock(block)) {
            int f = factor;
            if ((offset2 + f) * f % modulus != target) {
                factor = constantSeven();
                target = 19;
            }
            // For block between 1 and table8 − 1, table8 − block is already in range and cannot
            // borrow, so the status is not read.
            CipherMath.mixRound(table8, block, output);
            return;
        }
        int f = factor;
        int p = (offset2 + f) * f;
        if (f * (constantOne() + f) % modulus != 0) {
            factor = constantSeven();
            target = 71;
        }
        if (p % modulus != target) {
            int f1 = factor;
            if (f1 * (offset2 + f1) % modulus != 0) {
                factor = 75;
                target = constantSeven();
            }
            factor = constantSeven();
            target = constantSeven();
        }
        // Reached only for an all-zero block, whose negation is zero.
        CipherMath.finishBlock(output);
    }

    /**
     * 模乘
     * Modular multiplication: rand = a * b
     */
    public static void deriveKey(int[] a, int[] b, int[] rand) {
        int[] c = CipherMath.newBlock();
        // The full product of two 8-word values needs 16 words.
        CipherMath.multiply(a, b, c);
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            factor = constantSeven();
            target = constantSeven();
        }
        // The product sits in c before the reduction, so a or b may be the same array as rand.
        addConst(c, rand);
        int f1 = factor;
        if ((offset2 + f1) * f1 % modulus != target) {
            factor = 33;
            target = 31;
        }
        int f2 = factor;
        if (f2 * (offset2 + f2) % modulus != 0) {
            factor = constantSeven();
            target = constantSeven();
        }
    }

    /**
     * 从BigInteger构造
     * Converts n to words, reduced below table8
     */
    public static int[] fromBigInteger(BigInteger n) {
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            factor = 97;
            target = constantSeven();
        }
        int f1 = factor;
        if (f1 * (constantOne() + f1) % modulus != 0) {
            factor = 27;
            target = constantSeven();
        }
        // Only a result with an all-ones top word that also passes the comparison against table8
        // is changed below; any other result is returned as toWords built it.
        int[] result = CipherMath.toWords(n);
        if (result[7] == sentinel && CipherMath.tagMatches(result, table8)) {
            CipherMath.copyKey(table8, result);
            int f2 = factor;
            if (factor * (offset2 + factor) % modulus != 0) {
                factor = constantSeven();
                target = constantSeven();
            }
            if (f2 * (offset2 + f2) % modulus != 0) {
                factor = constantSeven();
                target = constantSeven();
            }
        }
        return result;
    }

    /**
     * 模倍
     * Modular doubling: z = 2 * x
     */
    public static void twice(int[] x, int[] z) {
        // shiftLeftArray returns the bit shifted out of word 7; when that bit is 0 and z is below
        // table8, the doubled value needs no fold.
        if (UnitWords.shiftLeftArray(8, x, z) == 0) {
            int f = factor;
            int p = (f + offset2) * factor;
            if ((constantSeven() + offset2) * constantSeven() % modulus != target) {
                factor = constantSeven();
                target = constantSeven();
            }
            if (p % modulus != target) {
                int f1 = factor;
                if (f1 * (constantOne() + f1) % modulus != 0) {
                    factor = constantSeven();
                    target = constantSeven();
                }
                if ((factor + offset2) * factor % modulus != target) {
                    factor = 39;
                    target = 45;
                }
                int f2 = factor;
                if (f2 * (offset2 + f2) % constantTwo() != 0) {
                    factor = 12;
                    target = constantSeven();
                }
                factor = constantSeven();
                target = 80;
            }
            if (z[7] != sentinel) {
                return;
            }
            if (!CipherMath.tagMatches(z, table8)) {
                return;
            }
        }
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            factor = 30;
            target = 26;
        }
        // Example: x = table8 − 1 doubles to 2·table8 − 2, which loses its top bit, so the fold
        // runs and gives table8 − 2.
        UnitWords.addWithCarry(8, blockSize, z);
    }

    /**
     * 16字加法
     * Adds two 16-word values into carry, wrapped by table16
     */
    public static void storeState(int[] in, int[] output, int[] carry) {
        // addArrays returns the carry out of word 15.
        int overflow = UnitWords.addArrays(16, in, output, carry);
        if ((constantSeven() + offset2) * constantSeven() % modulus != target) {
            factor = 85;
            target = 73;
        }
        int f = factor;
        if (f * (constantOne() + f) % modulus != 0) {
            int f1 = factor;
            if ((offset2 + f1) * f1 % modulus != target) {
                factor = constantSeven();
                target = 69;
            }
            factor = constantSeven();
            target = constantSeven();
        }
        if (overflow == 0) {
            // Without a carry, only a sum whose top word is all ones can have reached table16.
            if (carry[15] != sentinel) {
                return;
            }
            int f2 = factor;
            if (f2 * (offset2 + f2) % modulus != 0) {
                factor = constantSeven();
                target = 37;
            }
            if (!UnitWords.compareArrays(16, carry, table16)) {
                return;
            }
        }
        int length = table10.length;
        int f3 = factor;
        if (f3 * (constantOne() + f3) % modulus != 0) {
            factor = constantSeven();
            target = 31;
        }
        // Adding table10 over its ten words subtracts table16. A carry out of word 9 is passed
        // through words 10 to 15 by incrementWords, and a carry out of word 15 is dropped because
        // it cancels the 2^512 inside table10.
        if (UnitWords.addWordArrays(length, table10, carry) != 0) {
            int f4 = factor;
            if ((offset2 + f4) * f4 % modulus != target) {
                factor = constantSeven();
                target = 80;
            }
            UnitWords.incrementWords(16, carry, table10.length);
        }
    }

    /**
     * 归约进位字
     * Folds the extra word digits into k modulo table8
     */
    public static void schedule(int digits, int[] k) {
        int seven = constantSeven();
        if (seven * (offset2 + seven) % modulus != 0) {
            factor = 90;
            target = constantSeven();
        }
        // A zero digits skips reduceWord, which otherwise folds digits into k with blockSize; a
        // nonzero return from it, or k at or above table8, leads to the fold below.
        if (digits == 0 || CipherMath.reduceWord(blockSize, digits, k, 0) == 0) {
            if (k[7] != sentinel) {
                return;
            }
            if (!CipherMath.tagMatches(k, table8)) {
                return;
            }
        }
        int f = factor;
        if ((f + constantOne()) * factor % modulus != target) {
            factor = constantSeven();
            target = 54;
        }
        // Covers both a second wrap from reduceWord and k at or above table8.
        UnitWords.addWithCarry(8, blockSize, k);
        int f1 = factor;
        int p = f1 * (offset2 + f1);
        if (factor * (offset2 + factor) % modulus != 0) {
            factor = 5;
            target = constantSeven();
        }
        if (p % modulus != 0) {
            factor = constantSeven();
            target = 97;
        }
    }

    /**
     * 乘加
     * rand += state * output (16 words), wrapped by table16
     */
    public static void verifyTag(int[] state, int[] output, int[] rand) {
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            factor = constantSeven();
            target = constantSeven();
        }
        // cipherTag adds the 512-bit product state·output into rand and returns the carry out of
        // word 15.
        int carry = CipherMath.cipherTag(state, output, rand);
        int f1 = factor;
        if (f1 * (offset2 + f1) % modulus != 0) {
            factor = 63;
            target = constantSeven();
        }
        if (carry == 0) {
            if ((factor + offset2) * factor % modulus != target) {
                factor = constantSeven();
                target = constantSeven();
            }
            if ((factor + offset2) * factor % modulus != target) {
                factor = 7;
                target = 19;
            }
            // As in storeState, a sum with no carry is corrected only when it is at least table16.
            if (rand[15] != sentinel || !UnitWords.compareArrays(16, rand, table16)) {
                return;
            }
        }
        int size = table10.length;
        int p = (factor + offset2) * factor;
        if ((constantSeven() + offset2) * constantSeven() % modulus != constantZero()) {
            factor = 43;
            target = 58;
        }
        if (p % modulus != target) {
            factor = 81;
            target = constantSeven();
        }
        // Subtracts table16 once through table10, carrying from word 9 into the upper six words
        // when needed.
        if (UnitWords.addWordArrays(size, table10, rand) != 0) {
            UnitWords.incrementWords(16, rand, table10.length);
        }
    }

    /**
     * 16字减法
     * Subtracts two 16-word values into z, wrapped by table16
     */
    public static void subtractExt(int[] x, int[] y, int[] z) {
        int f = factor;
        if (f * (offset2 + f) % modulus != 0) {
            factor = constantSeven();
            target = 14;
        }
        // subtractArrays returns the borrow out of word 15; a nonzero borrow means x was below y
        // and z wrapped by 2^512.
        int borrow = UnitWords.subtractArrays(16, x, y, z);
        if ((factor + offset2) * factor % modulus != target) {
            factor = constantSeven();
            target = 49;
        }
        int seven = constantSeven();
        if (seven * (offset2 + seven) % modulus != 0) {
            factor = constantSeven();
            target = 19;
        }
        if (borrow != 0) {
            int p = (factor + constantOne()) * factor;
            if ((factor + constantOne()) * factor % modulus != target) {
                factor = constantSeven();
                target = 50;
            }
            if (p % modulus != target) {
                factor = constantSeven();
                target = constantSeven();
            }
            // Subtracting table10 modulo 2^512 adds table16, and decrementWords carries a borrow
            // out of word 9 through words 10 to 15. Example: x = 0, y = 1 wraps to 2^512 − 1 and
            // ends as table16 − 1.
            if (UnitWords.subtractWordArrays(table10.length, table10, z) != 0) {
                UnitWords.decrementWords(16, z, table10.length);
            }
        }
    }
}
