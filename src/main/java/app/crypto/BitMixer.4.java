package app.crypto;

import java.math.BigInteger;

// Part 4 of 8 of the BitMixer class. This part holds the BigInteger conversion,
// the key mixing and the block rounds.
// Members used here but declared in other parts:
//   public static int getBase()
//   public static void shiftMix(long[] words, int index)
//   public static void xorInto(long[] words, long[] other, long[] result)
//   public static int unit()
//   public static void processBlock(long[] words, long[] other)
//   public static int initialValue()
//   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
public class BitMixer {
    // The counter and target fields only feed self-cancelling checks; they never change the results.
    public static int divisor = 2;
    /**
     * With step 1 and divisor 2, every check below computes n * (n + 1) % 2. The product of two
     * consecutive ints is even, and int overflow wraps modulo 2^32, which keeps parity, so the
     * remainder is 0 for any counter. Changing step or divisor breaks that.
     */
    public static int step = 1;
    public static int counter;
    public static int target;

    /**
     * Converts integer with WordCodec.toWords, applies shiftMix at index 0 and returns that same
     * array. An exception from either call leaves through rethrow.
     */
    public static long[] fromBigInteger(BigInteger integer) {
        try {
            Exception e;
            Exception e1;
            l1: {
                Exception e2;
                l2: {
                    long[] words;
                    int scratch;
                    try {
                        // A failure here skips shiftMix and reaches rethrow at the end.
                        words = WordCodec.toWords(integer);
                        scratch = 2;
                    } catch (Exception e3) {
                        e2 = e3;
                        break l2;
                    }
                    l3: while (true) {
                        try {
                            ((String) null).length();
                        } catch (Exception e3) {
                            // This block runs on every call: the null dereference above always
                            // throws NullPointerException, and this block holds the method's only
                            // return.
                            try {
                                BitMixer.counter = 25;
                                // Only index 0 is passed. The array is returned as shiftMix leaves
                                // it.
                                shiftMix(words, 0);
                            } catch (Exception e4) {
                                try {
                                    throw e4;
                                } catch (Exception e5) {
                                    e = e5;
                                    break l1;
                                }
                            }
                            // counter was just set to 25, and 25 * 26 = 650 is even, so neither
                            // branch below assigns.
                            l4: while (true) {
                                int current = BitMixer.counter;
                                if (current * (step + current)
                                        % divisor != 0) {
                                    BitMixer.counter = getRoundConstant();
                                    target = getRoundConstant();
                                }
                                int i1;
                                try {
                                    int current1 = BitMixer.counter;
                                    i1 = current1 * (step + current1)
                                            % divisor;
                                } catch (Exception e4) {
                                    e1 = e4;
                                    throw e1;
                                }
                                if (i1 != 0) {
                                    try {
                                        BitMixer.counter = 77;
                                        target = 99;
                                    } catch (Exception e4) {
                                        throw e4;
                                    }
                                }
                                // switch (1) always takes case 1, so control goes straight to the
                                // return.
                                l5: switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        try {
                                            while (true) {
                                                switch (12 % 2 + 1) {
                                                    case 0:
                                                        continue l4;
                                                    case 1:
                                                        break l5;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        } catch (Exception e4) {
                                            e2 = e4;
                                            break l3;
                                        }
                                }
                                return words;
                            }
                        }
                        try {
                            while (true) {
                                int[] junk = new int[-1];
                            }
                        } catch (Exception e3) {
                            BitMixer.counter = 4;
                            try {
                                while (true) {
                                    scratch /= 0;
                                }
                            } catch (Exception e4) {
                                BitMixer.counter = 25;
                            }
                        }
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always runs at least one round: it keys words into a 9-word buffer and processes that buffer
     * into result. Each later round keys from result itself, so result must hold at least 5 words
     * once depth exceeds 1. depth counts total rounds: depth 3 gives three rounds, and depth 1, 0
     * or a negative value gives exactly one.
     */
    public static void applyRound(long[] words, int depth, long[] result) {
        try {
            long[] buffer;
            Exception e;
            try {
                // Nine words, because mixKeyInto writes up to index 8.
                buffer = WordBuffers.create(9);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            l1: while (true) {
                Exception e1;
                // switch (1) always takes case 1, so the counter checks under default are skipped
                // and the first round starts.
                l2: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            int current = BitMixer.counter;
                            if ((step + current) * current
                                    % getBase() != BitMixer.target) {
                                BitMixer.counter = getRoundConstant();
                                BitMixer.target = 79;
                            }
                            l4: {
                                try {
                                    int current1 = BitMixer.counter;
                                    if (current1 * (step + current1)
                                            % BitMixer.divisor == 0) {
                                        break l4;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    break;
                                }
                                try {
                                    BitMixer.counter = getRoundConstant();
                                    BitMixer.target = 69;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                            }
                            int i1;
                            try {
                                i1 = 12 % 2;
                            } catch (Exception e2) {
                                e = e2;
                                break;
                            }
                            switch (i1 + 1) {
                                case 0:
                                    continue l1;
                                case 1:
                                    break l2;
                                default:
                                    continue;
                            }
                        }
                        break l1;
                }
                try {
                    // The first round reads from words. Later rounds read from result instead.
                    mixKeyInto(words, buffer);
                    processBlock(buffer, result);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                while (true) {
                    int current;
                    try {
                        // Decrements before the test because the first round is already done. For
                        // depth 3 this loop allows two more passes.
                        if (--depth <= 0) {
                            return;
                        }
                        current = BitMixer.counter;
                    } catch (Exception e2) {
                        e1 = e2;
                        break;
                    }
                    int i1;
                    try {
                        i1 = (current + step) * BitMixer.counter;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    int i2;
                    int currentTarget;
                    try {
                        i2 = i1 % BitMixer.divisor;
                        currentTarget = BitMixer.target;
                    } catch (Exception e2) {
                        e1 = e2;
                        break;
                    }
                    // These checks only reassign counter and target. words, buffer and result are
                    // untouched whichever way they go.
                    l6: {
                        int i3;
                        int currentDivisor;
                        try {
                            if (i2 == currentTarget) {
                                break l6;
                            }
                            BitMixer.counter = 61;
                            BitMixer.target = getRoundConstant();
                            i3 = (BitMixer.counter + step) * BitMixer.counter;
                            currentDivisor = BitMixer.divisor;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        int i4;
                        try {
                            i4 = i3 % currentDivisor;
                        } catch (Exception e2) {
                            e1 = e2;
                            break;
                        }
                        int roundConstant;
                        try {
                            if (i4 == BitMixer.target) {
                                break l6;
                            }
                            roundConstant = getRoundConstant();
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            BitMixer.counter = roundConstant;
                        } catch (Exception e2) {
                            e1 = e2;
                            break;
                        }
                        try {
                            BitMixer.target = getRoundConstant();
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    l7: while (true) {
                        l8: {
                            try {
                                while (true) {
                                    switch (1) {
                                        case 0:
                                            continue;
                                        case 1:
                                            break l8;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            while (true) {
                                int i3;
                                try {
                                    i3 = 12 % 2;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                                int i4;
                                do {
                                    try {
                                        if (12 % 2 + 1 == 1) {
                                            break;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    try {
                                        i4 = (4 + 1) * 4 % 2;
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                } while (i4 != 0);
                                int i5;
                                int initial;
                                try {
                                    i5 = (BitMixer.counter + step)
                                            * BitMixer.counter % BitMixer.divisor;
                                    initial = initialValue();
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                l13: {
                                    l14: {
                                        try {
                                            if (i5 == initial) {
                                                break l13;
                                            }
                                            if ((BitMixer.counter + unit())
                                                    * BitMixer.counter % BitMixer.divisor
                                                    == BitMixer.target) {
                                                break l14;
                                            }
                                        } catch (Exception e2) {
                                            e = e2;
                                            break l1;
                                        }
                                        try {
                                            BitMixer.counter = 50;
                                            BitMixer.target = getRoundConstant();
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            throw e1;
                                        }
                                    }
                                    try {
                                        BitMixer.counter = getRoundConstant();
                                        BitMixer.target = getRoundConstant();
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                }
                                try {
                                    switch (i3 + 1) {
                                        case 0:
                                            continue l7;
                                        case 1:
                                            break;
                                        default:
                                            continue;
                                    }
                                    break;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                        }
                        try {
                            l16: while (true) {
                                switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        while (true) {
                                            switch (12 % 2 + 1) {
                                                case 0:
                                                    continue l16;
                                                case 1:
                                                    break l16;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                break;
                            }
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            // The same buffer is reused each round. result is both the key source
                            // and the output of processBlock, so each round depends on the one
                            // before.
                            mixKeyInto(result, buffer);
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            processBlock(buffer, result);
                            // Leaves the inner loop and goes back to the depth test.
                            break;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                }
                throw e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keys words into a fresh 9-word buffer and XORs that buffer into result in place. Unlike
     * applyRound, there is no processBlock step.
     */
    public static void mixBlocks(long[] words, long[] result) {
        try {
            int current = BitMixer.counter;
            // current * (current + 1) is even, so with divisor 2 this branch never runs.
            if (current * (step + current) % BitMixer.divisor
                    != 0) {
                BitMixer.counter = getRoundConstant();
                target = getRoundConstant();
                l1: while (true) {
                    l2: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((4 + 1) * 4 % 2) {
                                    case 0:
                                        break l2;
                                    case 1:
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int current1 = BitMixer.counter;
                    if ((step + current1) * current1
                            % BitMixer.divisor != target) {
                        BitMixer.counter = getRoundConstant();
                        target = 26;
                    }
                    break;
                }
            }
            long[] buffer;
            Exception e;
            try {
                buffer = WordBuffers.create(9);
                l4: while (true) {
                    l5: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue l4;
                                    case 1:
                                        break l5;
                                    default:
                                        continue;
                                }
                            }
                    }
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((4 + 1) * 4 % 2) {
                                    case 0:
                                        break l4;
                                    case 1:
                                        continue l4;
                                    default:
                                        continue;
                                }
                            }
                    }
                    break;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i;
            int currentDivisor;
            Exception e1;
            try {
                i = (BitMixer.counter + step) * BitMixer.counter;
                currentDivisor = BitMixer.divisor;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            l9: {
                try {
                    if (i % currentDivisor == target) {
                        break l9;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int current1 = BitMixer.counter;
                if (current1 * (step + current1)
                        % BitMixer.divisor != 0) {
                    BitMixer.counter = getRoundConstant();
                    target = getRoundConstant();
                }
                int current2 = BitMixer.counter;
                if (current2 * (step + current2)
                        % BitMixer.divisor != 0) {
                    BitMixer.counter = 10;
                    target = 37;
                }
                try {
                    BitMixer.counter = getRoundConstant();
                    target = 98;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            }
            l10: {
                try {
                    // Only this call and the xorInto below touch the data. The comparison after it
                    // affects only counter and target.
                    mixKeyInto(words, buffer);
                    if ((BitMixer.counter + step) * BitMixer.counter
                            % BitMixer.divisor == target) {
                        break l10;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                try {
                    BitMixer.counter = 96;
                    target = 25;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            try {
                // result is passed as both input and output, so its previous contents are combined
                // with the buffer rather than replaced.
                xorInto(result, buffer, result);
                return;
            } catch (Exception e2) {
                e = e2;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed value 78. Assigning it to counter keeps the parity checks at 0, because 78 * 79 = 6162
     * is even.
     */
    public static int getRoundConstant() {
        return 78;
    }

    /**
     * Reads words[0] through words[4] and fills result. Words 0 to 3 go through
     * BitInterleaver.deinterleave at offsets 0, 2, 4 and 6, and the low 32 bits of words[4] are
     * spread into result[8]. So words needs at least 5 entries and result at least 9. A shorter
     * words array throws ArrayIndexOutOfBoundsException partway, after earlier offsets are
     * written: with 3 words, offsets 0, 2 and 4 are filled before words[3] fails.
     */
    public static void mixKeyInto(long[] words, long[] result) {
        try {
            int i = 0;
            Exception e;
            l1: while (true) {
                // Reached after four words. Index 8 lies past the offsets 0 to 6 used above.
                if (i >= 4) {
                    try {
                        // The int cast keeps only the low 32 bits of words[4].
                        result[8] = BitInterleaver.spreadToLong((int) words[4]);
                        return;
                    } catch (Exception e1) {
                        try {
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                    break;
                }
                Exception e1;
                l2: {
                    long word;
                    try {
                        word = words[i];
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i1;
                    int initial;
                    try {
                        i1 = (BitMixer.counter + BitMixer.step) * BitMixer.counter
                                % divisor;
                        initial = initialValue();
                    } catch (Exception e2) {
                        e = e2;
                        break;
                    }
                    l3: while (true) {
                        Exception e2;
                        l4: {
                            // switch (0) takes case 0 and breaks at once, so the default loop
                            // never runs.
                            l5: switch (0) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    try {
                                        while (true) {
                                            switch ((3 * 3 + 3) % 2 + 1) {
                                                case 0:
                                                    continue l3;
                                                case 1:
                                                    break l5;
                                                default:
                                                    continue;
                                            }
                                        }
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                            }
                            // These lines only update counter and target. word and i are not
                            // touched.
                            l7: {
                                int currentCounter;
                                int currentStep;
                                try {
                                    if (i1 == initial) {
                                        break l7;
                                    }
                                    currentCounter = BitMixer.counter;
                                    currentStep = BitMixer.step;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l4;
                                }
                                l8: {
                                    try {
                                        if (currentCounter * (currentStep + currentCounter)
                                                % divisor == 0) {
                                            break l8;
                                        }
                                        BitMixer.counter = 2;
                                        target = getRoundConstant();
                                        if ((BitMixer.counter + BitMixer.step)
                                                * BitMixer.counter % divisor
                                                == target) {
                                            break l8;
                                        }
                                    } catch (Exception e3) {
                                        e = e3;
                                        break l1;
                                    }
                                    int roundConstant;
                                    try {
                                        BitMixer.counter = getRoundConstant();
                                        roundConstant = getRoundConstant();
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                                    try {
                                        target = roundConstant;
                                    } catch (Exception e3) {
                                        e = e3;
                                        break l1;
                                    }
                                }
                                int roundConstant;
                                try {
                                    roundConstant = getRoundConstant();
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                                int current = BitMixer.counter;
                                if ((BitMixer.step + current) * current
                                        % divisor != target) {
                                    BitMixer.counter = getRoundConstant();
                                    target = getRoundConstant();
                                }
                                l9: {
                                    try {
                                        int current1 = BitMixer.counter;
                                        if (current1 * (BitMixer.step + current1)
                                                % divisor == 0) {
                                            break l9;
                                        }
                                    } catch (Exception e3) {
                                        e = e3;
                                        break l1;
                                    }
                                    try {
                                        BitMixer.counter = getRoundConstant();
                                        target = 64;
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                                }
                                int roundConstant1;
                                try {
                                    BitMixer.counter = roundConstant;
                                    roundConstant1 = getRoundConstant();
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                                try {
                                    target = roundConstant1;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l4;
                                }
                            }
                            int i2;
                            try {
                                // Doubling i gives offsets 0, 2, 4 and 6 for i = 0 to 3.
                                i2 = i << 1;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l4;
                            }
                            try {
                                BitInterleaver.deinterleave(word, result, i2);
                                // i advances only after deinterleave returns. An exception there
                                // ends the method through rethrow.
                                i++;
                                continue l1;
                            } catch (Exception e3) {
                                e1 = e3;
                                break;
                            }
                        }
                        throw e2;
                    }
                }
                try {
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                }
                break;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
