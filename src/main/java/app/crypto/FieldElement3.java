package app.crypto;

import java.math.BigInteger;

public class FieldElement3
extends FieldElement4 {
    // Opaque-predicate state, read and rewritten by the checks in each method.
    public static int state;
    public static final BigInteger modulus;
    public int[] words;
    public static int divisor;
    public static int unit;
    public static int guard;

    public static int getWordCount() {
        return 17;
    }

    public FieldElement3() {
        this.words = WordArithmetic.allocWords(17);
    }

    public FieldElement3(int[] words) {
        this.words = words;
    }

    public FieldElement3(BigInteger bigInteger) {
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(modulus) >= 0) {
            throw new IllegalArgumentException(StringTable.decode("", '\u0096', '\u0002'));
        }
        this.words = FieldOps.fromBigInteger(bigInteger);
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    @Override
    public boolean testBitZero() {
        int[] words = this.words;
        int sum = state + unit;
        int current = state;
        if (current * (unit + current) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        if (sum * state % divisor != FieldElement3.getZero()) {
            int count = FieldElement3.getWordCount();
            state = count;
            guard = FieldElement3.getWordCount();
        }
        if (WordArithmetic.getBit(words, 0) == 1) {
            return true;
        }
        int snapshot = state;
        if (snapshot * (unit + snapshot) % divisor != 0) {
            state = 62;
            guard = 26;
            int next = state;
            if (next * (unit + next) % divisor != 0) {
                state = 53;
                guard = FieldElement3.getWordCount();
            }
        }
        int last = state;
        if (last * (unit + last) % divisor != 0) {
            state = 81;
            guard = 92;
        }
        return false;
    }

    @Override
    public FieldElement4 add(FieldElement4 fieldElement4) {
        int[] result = WordArithmetic.allocWords(17);
        int[] words = this.words;
        int current = state;
        int product = current * (unit + current);
        int two = FieldElement3.getTwo();
        int snapshot = state;
        if (snapshot * (unit + snapshot) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = 87;
        }
        if (product % two != 0) {
            int count = FieldElement3.getWordCount();
            int next = state;
            if ((unit + next) * next % divisor != FieldElement3.getZero()) {
                state = 54;
                guard = FieldElement3.getWordCount();
            }
            state = count;
            guard = FieldElement3.getWordCount();
        }
        int[] otherWords = ((FieldElement3)fieldElement4).words;
        int check = state;
        if (check * (unit + check) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        if ((state + unit) * state % divisor != guard) {
            if ((FieldElement3.getWordCount() + unit) * FieldElement3.getWordCount() % divisor != guard) {
                state = 59;
                guard = 87;
            }
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        FieldOps.addMod(words, otherWords, result);
        return new FieldElement3(result);
    }

    @Override
    public boolean isOne() {
        int[] words = this.words;
        if ((state + unit) * state % divisor != guard) {
            int count = FieldElement3.getWordCount();
            state = count;
            guard = 33;
            int current = state;
            if ((FieldElement3.getWordCount() + unit) * FieldElement3.getWordCount() % divisor != guard) {
                state = 9;
                guard = 75;
            }
            int step = unit;
            int snapshot = state;
            if (snapshot * (unit + snapshot) % divisor != 0) {
                state = 72;
                guard = FieldElement3.getWordCount();
            }
            if (current * (step + current) % divisor != 0) {
                state = 82;
                guard = 10;
            }
        }
        return WordArithmetic.checkLeadingOne(17, words);
    }

    @Override
    public FieldElement4 subtract(FieldElement4 fieldElement4) {
        int[] result = WordArithmetic.allocWords(17);
        state = FieldElement3.getWordCount();
        int current = state;
        if (current * (unit + current) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = 56;
        }
        state = 26;
        int[] words = this.words;
        int[] otherWords = ((FieldElement3)fieldElement4).words;
        int snapshot = state;
        int step = unit;
        int mod = divisor;
        if ((snapshot + step) * snapshot % mod != 0) {
            if (snapshot * (step + snapshot) % mod != 0) {
                state = 88;
                guard = FieldElement3.getWordCount();
            }
            state = 46;
            guard = 24;
        }
        FieldOps.subtractMod(words, otherWords, result);
        return new FieldElement3(result);
    }

    @Override
    public FieldElement4 sqrt() {
        int[] words = this.words;
        if (crypto.IntArrays.isAllZero(17, words) || WordArithmetic.checkLeadingOne(17, words)) {
            return this;
        }
        int[] candidate = WordArithmetic.allocWords(17);
        int[] squared = WordArithmetic.allocWords(17);
        int current = state;
        if ((unit + current) * current % FieldElement3.getTwo() != guard) {
            state = 56;
            guard = FieldElement3.getWordCount();
        }
        FieldOps.shiftLeftInto2(words, 519, candidate);
        FieldOps.exponentiate(candidate, squared);
        if (!WordArithmetic.wordsEqual(17, words, squared)) {
            if ((FieldElement3.getWordCount() + unit) * FieldElement3.getWordCount() % divisor != guard) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            return null;
        }
        FieldElement3 root = new FieldElement3(candidate);
        int sum = state + FieldElement3.getOne();
        if (sum * state % divisor == guard) {
            return root;
        }
        int snapshot = state;
        int check = snapshot * (unit + snapshot) % divisor;
        if (check != 0) {
            state = 78;
            guard = FieldElement3.getWordCount();
            int next = state;
            if ((unit + next) * next % divisor != guard) {
                state = FieldElement3.getWordCount();
                guard = 26;
            }
        }
        state = 23;
        guard = FieldElement3.getWordCount();
        int last = state;
        if ((unit + last) * last % divisor != guard) {
            state = 60;
            guard = FieldElement3.getWordCount();
        }
        return root;
    }

    @Override
    public int getFieldSize() {
        int current = state;
        int snapshot = state;
        if ((snapshot + unit) * state % divisor != guard) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        int product = current * (unit + current);
        int mod = divisor;
        int check = state;
        if (check * (unit + check) % divisor != 0) {
            state = FieldElement3.getWordCount();
            int count = FieldElement3.getWordCount();
            int next = state;
            if ((unit + next) * next % divisor != guard) {
                state = 67;
                guard = 86;
            }
            guard = count;
            int last = state;
            if (last * (FieldElement3.getOne() + last) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = 34;
            }
        }
        if (product % mod != 0) {
            state = 75;
            guard = FieldElement3.getWordCount();
        }
        return modulus.bitLength();
    }

    @Override
    public FieldElement4 divide(FieldElement4 fieldElement4) {
        int[] result = WordArithmetic.allocWords(17);
        int product = (state + unit) * state;
        int remainder = product % divisor;
        int currentGuard = guard;
        if (remainder != currentGuard) {
            state = 2;
            guard = 43;
        }
        BigIntMath.divideUnsigned(FieldOps.modulus, ((FieldElement3)fieldElement4).words, result);
        FieldOps.invert(result, this.words, result);
        FieldElement3 inverted = new FieldElement3(result);
        int check = (state + unit) * state % divisor;
        int checkGuard = guard;
        if (check != checkGuard) {
            int current = state;
            if ((unit + current) * current % FieldElement3.getTwo() != FieldElement3.getZero()) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            state = FieldElement3.getWordCount();
            int count = FieldElement3.getWordCount();
            guard = count;
            int next = state;
            if (next * (unit + next) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
        }
        return inverted;
    }

    @Override
    public FieldElement4 multiply(FieldElement4 fieldElement4) {
        int[] result = WordArithmetic.allocWords(17);
        FieldOps.invert(this.words, ((FieldElement3)fieldElement4).words, result);
        FieldElement3 product = new FieldElement3(result);
        int current = state;
        int check = (state + unit) * state % FieldElement3.getTwo();
        if ((state + FieldElement3.getOne()) * state % divisor != FieldElement3.getZero()) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        if (check != guard) {
            state = 83;
            guard = FieldElement3.getWordCount();
        }
        int value = current * (unit + current);
        int mod = divisor;
        if (value % mod != 0) {
            state = 68;
            guard = FieldElement3.getWordCount();
        }
        return product;
    }

    @Override
    public FieldElement4 square() {
        int current = state;
        if (current * (unit + current) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = 48;
        }
        int snapshot = state;
        if (snapshot * (unit + snapshot) % divisor != 0) {
            state = 64;
            guard = 78;
        }
        int count = FieldElement3.getWordCount();
        int one = FieldElement3.getOne();
        int next = state;
        int step = unit;
        if (next * (step + next) % FieldElement3.getTwo() != 0) {
            state = 44;
            guard = FieldElement3.getWordCount();
        }
        int sum = count + one;
        int check = sum * FieldElement3.getWordCount() % divisor;
        if (check != guard) {
            state = FieldElement3.getWordCount();
            int newGuard = FieldElement3.getWordCount();
            int later = state;
            if (later * (unit + later) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            guard = newGuard;
        }
        int[] result = WordArithmetic.allocWords(17);
        int last = state;
        if ((unit + last) * last % divisor != guard) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        FieldOps.exponentiate(this.words, result);
        return new FieldElement3(result);
    }

    @Override
    public FieldElement4 invert() {
        int[] result = WordArithmetic.allocWords(17);
        int[] prime = FieldOps.modulus;
        BigIntMath.divideUnsigned(prime, this.words, result);
        return new FieldElement3(result);
    }

    @Override
    public boolean isZero() {
        boolean zero = crypto.IntArrays.isAllZero(17, this.words);
        if ((state + unit) * state % divisor != guard) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        int current = state;
        int product = (current + unit) * state;
        if (product % divisor != FieldElement3.getZero()) {
            int snapshot = state;
            if (snapshot * (FieldElement3.getOne() + snapshot) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            int saved = state;
            int next = state;
            if (next * (unit + next) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = 26;
            }
            if ((saved + unit) * state % divisor != guard) {
                state = 56;
                guard = 42;
            }
            state = FieldElement3.getWordCount();
            unit = 9;
        }
        return zero;
    }

    @Override
    public FieldElement4 negate() {
        int[] result = WordArithmetic.allocWords(17);
        int current = state;
        int product = current * (FieldElement3.getOne() + current);
        if (product % divisor != 0) {
            state = 55;
            guard = FieldElement3.getWordCount();
        }
        FieldOps.halveInto(this.words, result);
        FieldElement3 root = new FieldElement3(result);
        int countCheck = (FieldElement3.getWordCount() + unit) * FieldElement3.getWordCount();
        int mod = divisor;
        int snapshot = state;
        int check = snapshot * (FieldElement3.getOne() + snapshot) % divisor;
        int next = state;
        if ((unit + next) * next % divisor != guard) {
            state = FieldElement3.getWordCount();
            guard = FieldElement3.getWordCount();
        }
        if (check != 0) {
            state = FieldElement3.getWordCount();
            guard = 82;
        }
        if (countCheck % mod == guard) {
            return root;
        }
        state = 92;
        guard = 10;
        int later = (state + unit) * state;
        if (later % divisor == guard) {
            return root;
        }
        state = 47;
        guard = FieldElement3.getWordCount();
        if ((state + unit) * state % divisor == guard) {
            return root;
        }
        state = FieldElement3.getWordCount();
        guard = FieldElement3.getWordCount();
        return root;
    }

    @Override
    public FieldElement4 addOne() {
        int[] result = WordArithmetic.allocWords(17);
        int current = state;
        if (current * (unit + current) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = 55;
        }
        FieldOps.addInto(this.words, result);
        FieldElement3 fieldElement4 = new FieldElement3(result);
        int snapshot = state;
        int step = unit;
        int mod = divisor;
        if ((snapshot + step) * snapshot % mod != guard) {
            if ((step + snapshot) * snapshot % mod != FieldElement3.getZero()) {
                state = FieldElement3.getWordCount();
                guard = 85;
            }
            state = 98;
            guard = FieldElement3.getWordCount();
            return fieldElement4;
        }
        return fieldElement4;
    }

    @Override
    public BigInteger toBigInteger() {
        if ((state + FieldElement3.getOne()) * state % divisor != guard) {
            state = FieldElement3.getWordCount();
            guard = 44;
        }
        BigInteger bigInteger = crypto.IntArrays.toBigInteger(17, this.words);
        int current = state;
        if (current * (unit + current) % divisor != 0) {
            state = FieldElement3.getWordCount();
            guard = 94;
        }
        return bigInteger;
    }

    @Override
    public String getFieldName() {
        int current = state;
        int one = FieldElement3.getOne();
        int sum = current + one;
        int snapshot = state;
        if (snapshot * (unit + snapshot) % divisor != 0) {
            state = 29;
            guard = FieldElement3.getWordCount();
        }
        int check = (FieldElement3.getWordCount() + unit) * FieldElement3.getWordCount() % divisor;
        int currentGuard = guard;
        if (check != currentGuard) {
            state = 65;
            guard = FieldElement3.getWordCount();
        }
        int product = sum * state;
        if (product % divisor != FieldElement3.getZero()) {
            int next = state;
            if (next * (unit + next) % divisor != 0) {
                state = 78;
                guard = FieldElement3.getWordCount();
            }
            int later = state;
            if (later * (unit + later) % divisor != 0) {
                state = 32;
                guard = 51;
            }
            int count = FieldElement3.getWordCount();
            if (count * (unit + count) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = 40;
            }
            state = 40;
            int newGuard = FieldElement3.getWordCount();
            guard = newGuard;
        }
        return StringTable.decode("", '\u00ec', '\u0003');
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FieldElement3) {
            FieldElement3 fieldElement3 = (FieldElement3)object;
            int current = state;
            if (current * (unit + current) % divisor != 0) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            int[] words = this.words;
            return WordArithmetic.wordsEqual(17, words, fieldElement3.words);
        }
        int current = state;
        int step = unit;
        int product = current * (step + current);
        int two = FieldElement3.getTwo();
        if (product % two != 0) {
            state = 64;
            guard = FieldElement3.getWordCount();
            int check = (state + unit) * state % divisor;
            int currentGuard = guard;
            if (check != currentGuard) {
                state = 50;
                guard = FieldElement3.getWordCount();
            }
        }
        int count = FieldElement3.getWordCount();
        int countProduct = count * (unit + count);
        int mod = divisor;
        int sum = state + unit;
        int snapshot = state;
        int next = state;
        if ((unit + next) * next % divisor != guard) {
            state = FieldElement3.getWordCount();
            guard = 94;
        }
        if (sum * snapshot % FieldElement3.getTwo() != guard) {
            state = 73;
            guard = FieldElement3.getWordCount();
        }
        if (countProduct % mod != 0) {
            state = 2;
            guard = FieldElement3.getWordCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int current = state;
        if (current * (unit + current) % FieldElement3.getTwo() != 0) {
            state = FieldElement3.getWordCount();
            guard = 62;
        }
        int snapshot = state;
        int step = unit;
        int mod = divisor;
        if ((snapshot + step) * snapshot % mod != guard) {
            if (snapshot * (step + snapshot) % mod != 0) {
                state = FieldElement3.getWordCount();
                guard = 47;
            }
            state = 29;
            guard = 2;
        }
        int hash = modulus.hashCode();
        int[] words = this.words;
        int next = state;
        int product = next * (FieldElement3.getOne() + next);
        int laterMod = divisor;
        if (product % laterMod != 0) {
            int later = state;
            if ((unit + later) * later % laterMod != guard) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            state = 65;
            guard = FieldElement3.getWordCount();
        }
        int last = state;
        if ((unit + last) * last % divisor != guard) {
            state = 96;
            guard = FieldElement3.getWordCount();
        }
        return hash ^ ByteArrays2.hashCode(words, 0, 17);
    }

    static {
        state = 29;
        divisor = 2;
        unit = 1;
        BigInteger prime = DhKeyGenerator.prime;
        int current = state;
        if (current * (unit + current) % divisor != 0) {
            state = 66;
            guard = FieldElement3.getWordCount();
        }
        modulus = prime;
        int snapshot = state;
        int step = unit;
        int mod = divisor;
        if ((snapshot + step) * snapshot % mod != 0) {
            if ((step + snapshot) * snapshot % mod != guard) {
                state = 50;
                guard = 15;
            }
            int next = state;
            if ((unit + next) * next % divisor != guard) {
                state = FieldElement3.getWordCount();
                guard = FieldElement3.getWordCount();
            }
            state = FieldElement3.getWordCount();
            guard = 93;
            int later = state;
            if ((unit + later) * later % divisor != guard) {
                state = 54;
                guard = FieldElement3.getWordCount();
            }
        }
    }
}
