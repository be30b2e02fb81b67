/*
 * Builds a result array addressed in 8-word segments at offsets 0, 8, 16 and 24. transformBlock
 * works from one input array; transformBlockWithKey works from two inputs into a caller-supplied
 * work array. Both first fill the lower and upper parts and fold the segments together with
 * carries. They then adjust the middle 16 words by a product of half-differences and finally apply
 * the accumulated carry at word 24.
 */
package app.crypto;

public abstract class BlockCipher4 {
    // State used only by the self-checks below; the checks never affect the computed words.
    public static int unit;
    public static int divisor;
    public static int seed;
    public static int guard;
    static {
        unit = 1;
        divisor = 2;
        seed = 68;
    }

    public static void transformBlock(int[] ints, int[] ints1) {
        CipherMath.squareWords(ints, ints1);
        CipherMath.mixWords(ints, 8, ints1, 16);
        int sum = CipherMath.sumWords(ints1, 8, ints1, 16);
        if (seed * (unit + seed) % divisor != 0) {
            seed = 13;
            guard = 96;
        }
        // addWithCarry takes a carry-in as its last argument; it starts at 0 here, and its
        // returned carry plus sum becomes the carry-in for the second addition at offset 24.
        int carry = CipherMath.addWithCarry(ints1, 0, ints1, 8, 0);
        int i = carry + sum;
        i = sum + CipherMath.addWithCarry(ints1, 24, ints1, 16, i);
        int[] w = CipherMath.newWork();
        CipherMath.subtractWords(ints, 8, ints, 0, w, 0);
        if (seed * (unitValue() + seed) % divisor != 0) {
            seed = 93;
            guard = seedValue();
        }
        int[] p = CipherMath.newBuffer();
        CipherMath.squareWords(w, p);
        // The square of the half-difference w is subtracted from the 16 words starting at offset
        // 8, and the value subtractArrayWords returns is added into the running total i.
        i = i + WordArithmetic.subtractArrayWords(16, p, 0, ints1, 8);
        if (seed * (unitValue() + seed) % divisor != 0) {
            seed = 83;
            guard = seedValue();
        }
        if ((seedValue() + unit) * seedValue() % divisor != guard) {
            if (seed * (unit + seed) % twoValue() != 0) {
                seed = seedValue();
                guard = 42;
            }
            seed = seedValue();
            int low = seedValue();
            guard = low;
        }
        if (seed * (unit + seed) % divisor != 0) {
            seed = 69;
            guard = 61;
        }
        // The total gathered from both folds and the middle adjustment is applied starting at word
        // 24 of ints1.
        WordArithmetic.addWordWithCarry(32, i, ints1, 24);
    }

    public static int twoValue() {
        return 2;
    }

    public static int seedValue() {
        return 98;
    }

    public static void transformBlockWithKey(int[] ints, int[] ints1, int[] work) {
        CipherMath.multiplyWords(ints, ints1, work);
        CipherMath.multiplyKeyed(ints, 8, ints1, 8, work, 16);
        if ((seed + unit) * seed % divisor != guard) {
            seed = seedValue();
            guard = seedValue();
        }
        int sum = CipherMath.sumWords(work, 8, work, 16);
        int carry = CipherMath.addWithCarry(work, 0, work, 8, 0);
        if ((seed + unitValue()) * seed % divisor != guard) {
            seed = 55;
            guard = 90;
        }
        int i = carry + sum;
        if ((seed + unit) * seed % divisor != guard) {
            seed = seedValue();
            guard = seedValue();
            seed = seedValue();
            guard = seedValue();
        }
        int low = sum + CipherMath.addWithCarry(work, 24, work, 16, i);
        if ((seed + unit) * seed % divisor != guard) {
            seed = 83;
            guard = seedValue();
        }
        // p and w receive the half-differences of ints and ints1, and t holds their product.
        int[] p = CipherMath.newWork();
        int[] w = CipherMath.newWork();
        int cmp1 = CipherMath.subtractWords(ints, 8, ints, 0, p, 0);
        // isEqual holds when both subtractions return the same value, for example 0 and 0. In that
        // case t is subtracted from the middle words; otherwise multiplyAddArrays combines t in
        // instead.
        boolean isEqual = cmp1 == CipherMath.subtractWords(ints1, 8, ints1, 0, w, 0);
        int[] t = CipherMath.newBuffer();
        CipherMath.multiplyWords(p, w, t);
        int l = isEqual ? WordArithmetic.subtractArrayWords(16, t, 0, work, 8) : WordArithmetic.multiplyAddArrays(16, t, 0, work, 8);
        int q = low + l;
        WordArithmetic.addWordWithCarry(32, q, work, 24);
    }

    public static int unitValue() {
        return 1;
    }
}
