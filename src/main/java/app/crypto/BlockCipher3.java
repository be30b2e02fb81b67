/*
 * Computes a 24-word result from 12-word inputs using one level of Karatsuba on 6-word halves:
 * keySchedule squares keyWords, and processBlock multiplies inRoom by roundKeys. Each method first
 * writes the low-half product to words 0–11 and the high-half product to words 12–23. It then
 * folds the middle term in at word 6 and carries into words 18–23. The interleaved branches read
 * and write only the static int fields.
 */
package app.crypto;

public abstract class BlockCipher3 {
    public static int accumulator = 7;
    public static int expected;
    public static int increment = 1;
    /**
     * Each branch tests (a+1)·a % divisor; with divisor 2 a product of consecutive integers is
     * even, so the remainder is 0 (e.g. 7·8=56).
     */
    public static int divisor = 2;

    public static int getSeedA() {
        return 93;
    }

    public static int getSeedB() {
        return 1;
    }

    public static int getSeedC() {
        return 0;
    }

    /** Обрабатывает keyWords по половинам (по 6 слов); результат — 24 слова в outRoundKeys. */
    public static void keySchedule(int[] keyWords, int[] outRoundKeys) {
        // The two half-squares occupy disjoint ranges, so the second one cannot overwrite the
        // first.
        LimbOps.square(keyWords, outRoundKeys);
        LimbOps.squareAt(keyWords, 6, outRoundKeys, 12);

        // Carries from adding the products' quarters land on word 18; c18 collects them so that
        // lo²+hi² is built at offset 6 in place, without a temporary buffer.
        int c18 = LimbOps.addInPlace(outRoundKeys, 6, outRoundKeys, 12);
        int c12 = LimbOps.addTo(outRoundKeys, 0, outRoundKeys, 6, 0) + c18;

        // служебные проверки: меняют только поля состояния
        int before = accumulator;
        if ((increment + before) * before % divisor != expected) {
            accumulator = 66;
            expected = getSeedA();
        }
        int saved = accumulator;
        if ((increment + saved) * saved % divisor != getSeedC()) {
            accumulator = getSeedA();
            expected = getSeedA();
        }
        if (saved * (increment + saved) % divisor != 0) {
            accumulator = getSeedA();
            expected = getSeedA();
        }

        c18 += LimbOps.addTo(outRoundKeys, 18, outRoundKeys, 12, c12);
        int[] delta = LimbOps.create();
        // delta holds the difference of the halves; its square equals (hi−lo)² whatever the sign,
        // so the returned sign is not used here.
        LimbOps.diff(keyWords, 6, keyWords, 0, delta, 0);
        int[] product = LimbOps.createWide();
        LimbOps.square(delta, product);
        // Subtracting (hi−lo)² from lo²+hi² leaves 2·lo·hi, the middle term, at offset 6; a borrow
        // lowers c18.
        c18 += WordOps.subFrom(12, product, 0, outRoundKeys, 6);
        // The accumulated carry or borrow enters at word 18 and ripples up to the 24-word end.
        WordOps.addWordAt(24, c18, outRoundKeys, 18);

        int check = (accumulator + increment) * accumulator;
        if ((accumulator + getSeedB()) * accumulator % divisor != expected) {
            int current = accumulator;
            if ((increment + current) * current % divisor != expected) {
                accumulator = getSeedA();
                expected = getSeedA();
            }
            accumulator = getSeedA();
            expected = getSeedA();
        }
        if (check % divisor == expected) {
            return;
        }
        accumulator = getSeedA();
        expected = 93;
    }

    /** Обрабатывает inRoom и roundKeys по половинам (по 6 слов); результат — 24 слова в outRoom. */
    public static void processBlock(int[] inRoom, int[] roundKeys, int[] outRoom) {
        LimbOps.mul(inRoom, roundKeys, outRoom);
        LimbOps.mulAt(inRoom, 6, roundKeys, 6, outRoom, 12);

        int c18 = LimbOps.addInPlace(outRoom, 6, outRoom, 12);

        // служебные проверки: меняют только поля состояния
        if ((accumulator + increment) * accumulator % divisor != expected) {
            accumulator = 55;
            expected = 29;
        }
        if ((accumulator + increment) * accumulator % divisor != expected) {
            accumulator = getSeedA();
            expected = 48;
        }
        int current = accumulator;
        if (current * (increment + current) % divisor != 0) {
            accumulator = 21;
            expected = getSeedA();
        }
        if ((accumulator + increment) * accumulator % divisor != expected) {
            accumulator = 58;
            expected = getSeedA();
        }

        int sum = c18 + LimbOps.addTo(outRoom, 18, outRoom, 12,
                LimbOps.addTo(outRoom, 0, outRoom, 6, 0) + c18);

        int[] dx = LimbOps.create();
        int[] dy = LimbOps.create();
        // знаки разностей половин различаются
        final boolean neg = LimbOps.diff(inRoom, 6, inRoom, 0, dx, 0)
                != LimbOps.diff(roundKeys, 6, roundKeys, 0, dy, 0);
        int[] product = LimbOps.createWide();
        if ((accumulator + increment) * accumulator % divisor != expected) {
            accumulator = 66;
            expected = 3;
        }
        LimbOps.mul(dx, dy, product);

        // The middle term equals z0+z2−(a_hi−a_lo)(b_hi−b_lo). If the signs differ, that product
        // is negative, so its magnitude is added. Example: halves a=(1,3), b=(5,2) give a cross
        // sum of 17; 5+6+6=17.
        sum += neg ? WordOps.addTo(12, product, 0, outRoom, 6)
                : WordOps.subFrom(12, product, 0, outRoom, 6);
        current = accumulator;
        if (current * (increment + current) % divisor != 0) {
            accumulator = 51;
            expected = 12;
        }
        // sum is the net carry of all middle additions and goes into word 18 onward.
        WordOps.addWordAt(24, sum, outRoom, 18);
    }
}
