/*
 * Static multi-precision routines on little-endian arrays of 32-bit words held in int, with each
 * word treated as unsigned; one shift works on long words instead. They add, subtract, shift,
 * compare, copy and multiply, carrying carries and borrows in a long. Whole products are built
 * from row primitives: processBlocks and multiplyArraysInto write the first row with
 * multiplyAddRow or accumulateWords and add later rows with multiplyAddScaled, while squareWords
 * combines halved squares, multiplyAccumulate, addWordWithCarry and shiftLeftOneWithCarry. A carry
 * or borrow that passes a fixed pair of words goes to incrementWords, incrementAt, decrementWords
 * or countDown; incrementWords and countDown take the end as an absolute index, while incrementAt
 * and decrementWords count it from an offset. The class holds no numeric state, and no computed
 * word reads its public static guard fields, which the checks interleaved with the arithmetic read
 * and write.
 */
package app.crypto;

// Word-array arithmetic helpers (block multiplication, shifting, subtraction and zeroing)
// and their shared state.
public abstract class WordArithmetic {

    // Shared state updated by the consistency checks throughout the class.
    public static int baseOffset = 1;

    /**
     * counter, checkValue and modulus, together with baseOffset, hold the state of the guard
     * checks that many methods below interleave with their arithmetic. Each check tests an
     * expression such as counter * (baseOffset + counter) % modulus and, when it misses, assigns
     * new values to counter and checkValue.
     */
    public static int counter = 52;

    /**
     * checkValue starts at 0 by Java default. The checks compare their parity expression against
     * it, and that expression is 0 while baseOffset is 1 and modulus is 2, so a check fires only
     * if one of those fields is changed.
     */
    public static int checkValue;

    /**
     * Divisor of the guard expressions. No word the methods compute is derived from it, but
     * several methods divide by it directly, so a value of 0 would make those expressions throw
     * ArithmeticException.
     */
    public static int modulus = 2;

    /**
     * Schoolbook product of the len-word numbers a (from aOff) and b (from bOff) into the 2 * len
     * words of result from resultOff, lowest word first. The first row comes from multiplyAddRow,
     * which overwrites rather than adds, so result need not be zeroed. Each later row i is added
     * by multiplyAddScaled at resultOff + i, and its carry word is stored at resultOff + i + len,
     * a slot that no earlier row has written. len must be at least 1, because both helpers process
     * one word before they test the count.
     */
    public static void processBlocks(int len, int[] a, int aOff, int[] b, int bOff, int[] result, int resultOff) {
        // With baseOffset 1 and modulus 2, counter * (counter + 1) is a product of two consecutive
        // integers, so it is even and this test stays false; the rearranged forms below behave the
        // same way. Either way these checks write only counter and checkValue, never a word of the
        // arrays.
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 70;
        }
        // top is the slot just above the first row; multiplyAddRow's carry out of a[aOff] * b is
        // stored there.
        int top = resultOff + len;
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 89;
        }
        int first = a[aOff];
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 52;
        }
        result[top] = multiplyAddRow(len, first, b, bOff, result, resultOff);
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            counter = 84;
            checkValue = fixedValue();
        }
        if ((fixedValue() + unitValue()) * fixedValue() % modulus != zeroWord()) {
            counter = 23;
            checkValue = 99;
        }
        // Example with len 2, a {2, 1} and b {3, 0}: row 0 writes {6, 0} and stores carry 0 in
        // result[2]. Row 1 adds 1 * {3, 0} at index 1, giving {6, 3, 0}, and stores carry 0 in
        // result[3], so result is {6, 3, 0, 0}, which is 3 * (2 + 2^32).
        for (int index = 1; index < len; index++) {
            int rowOff = resultOff + index;
            result[rowOff + len] = multiplyAddScaled(len, a[aOff + index], b, bOff, result, rowOff);
        }
    }

    /**
     * Sets words[0] through words[len - 1] to 0. A len of zero or less writes nothing. The loop
     * leaves only through the index test, so the array must hold at least len words.
     */
    public static void zeroFill(int len, int[] words) {
        int index = 0;
        while (true) {
            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 20;
            }
            if (index >= len) {
                return;
            }
            words[index] = 0;
            index++;
            // These writes leave counter at 29 after each word; 29 * 30 is even, so the check at
            // the top of the loop stays false while modulus is 2.
            counter = 51;
            counter = fixedValue();
            counter = fixedValue();
        }
    }

    /**
     * Writes src shifted left by one bit into dst, len words from each offset. The top bit of
     * carry enters bit 0 of the first word, and each word's top bit enters the next word. src and
     * dst may be the same array at the same offset, because each word is read before its slot is
     * written. Example: len 2, src {0x80000001, 0} and carry 0 give dst {2, 1} and return 0.
     */
    public static int shiftLeftWords(int len, int[] src, int srcOff, int carry, int[] dst, int dstOff) {
        if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        for (int index = 0; index < len; index++) {
            int word = src[srcOff + index];
            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = 15;
                checkValue = fixedValue();
            }
            counter = 1;
            counter = 55;
            // Shift left by one bit, pulling in the top bit of the previous word.
            dst[dstOff + index] = carry >>> 31 | word << 1;
            // carry keeps the whole old word; only its bit 31 is used, by the next step or by the
            // return.
            carry = word;
        }
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            if ((baseOffset + counter) * counter % modulus != zeroWord()) {
                counter = fixedValue();
                checkValue = 21;
            }
            counter = 89;
            checkValue = 98;
        }
        // Bit 31 of the last source word as 0 or 1, the bit pushed out of the top; with len 0 it
        // is bit 31 of the carry argument.
        return carry >>> 31;
    }

    /**
     * Subtracts value from the word at off + pos and one more from the word above it, so in all
     * value + 2^32 is taken from the number at position pos; the second word also absorbs the
     * borrow of the first. Returns 0, or decrementWords' 0 or -1 when the borrow passes pos + 1,
     * with len counted from off. Example: words {5, 3} at pos 0 with value 7 become {0xFFFFFFFE,
     * 1}, because 5 - 7 borrows and 3 - 1 - 1 = 1 stops the borrow.
     */
    public static int subtractWords(int len, int value, int[] words, int off, int pos) {
        int index = off + pos;
        // Masking both operands to unsigned keeps diff within -(2^32 - 1) .. 2^32 - 1, so its
        // upper half is 0 or -1.
        long diff = (words[index] & 0xffffffffL) - (value & 0xffffffffL);
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 7;
        }
        words[index] = (int) diff;
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = 82;
                }
                counter = 45;
                checkValue = 0;
            }
            counter = fixedValue();
            checkValue = 23;
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }
        // The arithmetic shift turns a negative diff into -1 and a non-negative one into 0; this
        // borrow is added into the next word.
        long borrow = diff >> 32;
        int next = index + 1;
        long high = words[next];
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 85;
            checkValue = 61;
        }
        // The 1 subtracted here belongs to the method's effect and is not a borrow. rest ranges
        // from -2 to 2^32 - 2, and only a negative rest leaves -1 in rest >> 32.
        long rest = borrow + ((0xffffffffL & high) - 1L);
        words[next] = (int) rest;
        // A remaining borrow is propagated into the following words.
        return rest >> 32 != 0L ? decrementWords(len, words, off, pos + 2) : 0;
    }

    // Adds one to the words from start up to length, carrying into the next word.
    // Returns 0 once a word no longer wraps to zero, 1 when the carry runs past the end.
    public static int incrementWords(int length, int[] words, int start) {
        // length is an absolute end index into words, not a count from start, so words start ..
        // length - 1 may change. If start >= length the loop is skipped and 1 is returned with
        // nothing changed, which callers read as a carry out.
        int index = start;

        while (index < length) {
            int word = words[index];
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                int fixed = fixedValue();
                if (fixed * (unitValue() + fixed) % modulus != 0) {
                    counter = 2;
                    checkValue = 57;
                }
                counter = 35;
                checkValue = 56;
            }

            // Adding 1 wraps only 0xFFFFFFFF to 0, and any other result ends the carry chain here.
            // Example: {0xFFFFFFFF, 7} from start 0 becomes {0, 8} and the method returns 0.
            int incremented = word + 1;
            words[index] = incremented;
            if (incremented != 0) {
                return 0;
            }
            ++index;

            // The checks after the increment only move the guard fields; every path through them
            // continues with the next word.
            int fixed = fixedValue();
            int unit = unitValue();
            if (fixed * (unit + fixed) % modulus == 0) {
                continue;
            }
            counter = fixedValue();
            checkValue = fixedValue();

            if ((fixedValue() + baseOffset) * fixedValue() % modulus == checkValue) {
                continue;
            }
            counter = fixedValue();
            checkValue = fixedValue();
        }

        return 1;
    }

    // Shifts the words left by one bit into result, feeding in the top bit of out;
    // returns the bit shifted out of the last word.
    public static long shiftLeftWords(int length, long[] words, int start, long out, long[] result, int resultStart) {
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 40;
        }

        for (int i = 0; i < length; ++i) {
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            // Same scheme as the int version, but on 64-bit words: bit 63 of the previous word, or
            // of out on the first pass, fills bit 0. Example: words {0x8000000000000000L, 1} with
            // out 0 give result {0, 3} and return 0.
            long w = words[start + i];
            long x = w << 1;
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = 78;
                checkValue = fixedValue();
            }

            int fixed = fixedValue();
            if (fixed * (baseOffset + fixed) % modulus != 0) {
                counter = 0;
                checkValue = 78;
            }

            result[resultStart + i] = x | out >>> 63;
            out = w;
        }

        // Bit 63 of the last word as 0 or 1; with length 0 it is bit 63 of the out argument.
        return out >>> 63;
    }

    // Subtracts subValue from the low word and one from the next word; a remaining
    // borrow is passed on to decrementWords.
    public static int subtractWords(int length, int subValue, int[] words, int start) {
        // Same effect as the five-argument overload at pos 0 with off = start: value + 2^32 comes
        // off the number at start. Example: {0, 0, 9} from start 0 with subValue 1. The low word
        // becomes 0xFFFFFFFF with borrow -1, the next becomes -1 - 1 = -2, stored as 0xFFFFFFFE,
        // with a further borrow, and decrementWords lowers index 2 to 8 and returns 0.
        int index = start;
        long x = Integer.toUnsignedLong(words[index]) - Integer.toUnsignedLong(subValue);
        int low = (int)x;
        words[index] = low;
        ++index;
        // x >> 32, which is 0 or -1, carries the first borrow into the second word along with the
        // fixed subtraction of one.
        x = (x >> 32) + Integer.toUnsignedLong(words[index]) - 1L;
        words[index] = (int)x;

        int residue = counter * (baseOffset + counter) % modulus;
        if (residue != 0) {
            if (counter * (baseOffset + counter) % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            counter = 68;
            checkValue = 71;

            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 76;
                checkValue = 65 - 2;
            }
        }

        // A negative x means the second word also wrapped. decrementWords then works on the words
        // from start + 2, with length counted from start.
        if (x >> 32 != 0L) {
            if ((fixedValue() + unitValue()) * fixedValue() % modulus != checkValue) {
                if (counter * (baseOffset + counter) % modulus != 0) {
                    counter = fixedValue();
                    checkValue = 37;
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }

            if (counter * (baseOffset + counter) % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 71;
            }

            return decrementWords(length, words, start, 2);
        }

        return 0;
    }


    /**
     * Multiplies the words of source by the unsigned word addend into destination, low word first.
     * At least one word is processed. Returns the carry out of the top word.
     */
    public static int accumulateWords(int length, int addend, int[] source, int[] destination) {
        // product carries the high half between steps. Each step computes source[i] * addend +
        // carry, whose largest value, (2^32 - 1)^2 + (2^32 - 1) = 2^64 - 2^32, still fits an
        // unsigned 64-bit value, so >>> 32 gives the exact next carry.
        long product = 0;
        long a0 = addend & 0xffffffffL;
        int index = 0;
        do {
            int value = source[index];

            int current = counter;
            int offset = unitValue() + current;
            if ((fixedValue() + unitValue()) * fixedValue() % modulus != checkValue) {
                counter = 49;
                checkValue = fixedValue();
            }
            if (current * offset % modulus != 0) {
                counter = fixedValue();
                checkValue = 60;
            }

            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 7;
                if ((baseOffset + counter) * counter % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }

            // destination's old contents are not added in. Each word is overwritten, so
            // destination needs no clearing; both arrays are indexed from 0, without offsets.
            long sum = product + (value & 0xffffffffL) * a0;

            if ((counter + baseOffset) * counter % modulus != checkValue) {
                if ((counter + baseOffset) * counter % radix() != checkValue) {
                    counter = fixedValue();
                    checkValue = 59;
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }

            destination[index] = (int) sum;
            product = sum >>> 32;
        } while (++index < length);
        // Example: source {0xFFFFFFFF, 1} with addend 2 writes {0xFFFFFFFE, 3} and returns 0; the
        // first step gives 0x1FFFFFFFE, which leaves carry 1 for the second.
        return (int) product;
    }

    /**
     * Subtracts source from destination in place, low word first. Returns the final borrow (0 or -1).
     */
    public static int foldWords(int length, int[] source, int[] destination) {
        // b0 holds the borrow between steps, 0 or -1. a1 - a0 lies within -(2^32 - 1) .. 2^32 - 1,
        // so after the borrow is added the value still has 0 or -1 as its upper half.
        long b0 = 0;
        for (int index = 0; index < length; index++) {
            long dest1 = destination[index];

            int current = counter;
            if (current * (baseOffset + current) % radix() != 0) {
                counter = fixedValue();
                checkValue = 9;
                if (counter * (baseOffset + counter) % radix() != 0) {
                    counter = 99;
                    checkValue = 16;
                }
            }
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            long a1 = dest1 & 0xffffffffL;
            long a0 = source[index] & 0xffffffffL;

            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 85;
                checkValue = fixedValue();
            }

            long product = b0 + (a1 - a0);
            destination[index] = (int) product;

            current = counter;
            if (current * (unitValue() + current) % modulus != 0) {
                counter = 58;
                checkValue = 10;
            }
            // The arithmetic shift keeps the sign, so a negative difference passes -1 to the next
            // word.
            b0 = product >> 32;
        }

        if ((counter + unitValue()) * counter % radix() != checkValue) {
            counter = 39;
            checkValue = fixedValue();
        }
        // Example: destination {0, 5} minus source {1, 0} becomes {0xFFFFFFFF, 4} and returns 0;
        // the result is -1 only when source is larger than destination as a whole number.
        return (int) b0;
    }

    /**
     * Shifts the words from start to start + length right by bits (1 to 31), high word first,
     * feeding the low bits of carry in at the top. Returns the bits shifted out, left-aligned.
     */
    public static int shiftWords(int length, int[] words, int start, int bits, int carry) {
        // Walks from the top word down, so that each word's low bits, held in carry, move to the
        // top of the word below. Java takes a shift count of -bits mod 32, so carry << -bits means
        // carry << (32 - bits); at bits 0 the whole carry would be ORed in. Example: bits 4, words
        // {0x10, 0x23} and carry 0 give {0x30000001, 0x2} and return 0.
        for (int index = length - 1; index >= 0; index--) {
            int value = words[start + index];
            words[start + index] = carry << -bits | value >>> bits;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 91;
            }
            carry = value;
        }
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        return carry << -bits;
    }

    /**
     * Square a word array to twice the length.
     */
    public static void squareWords(int length, int[] source, int[] destination) {
        // The square of a length-word number needs 2 * length words, and the first loop writes all
        // of them, so destination need not be cleared. length must be at least 1, since the first
        // pass reads source[length - 1] before testing i.
        int double_length = length << 1;

        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 35;
        }

        int valueLocal = counter + unitValue();
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        if (valueLocal * counter % modulus != checkValue) {
            counter = 22;
            checkValue = fixedValue();
        }

        // Squares of the single words, halved, from the high end down
        int b1 = 0;
        // The first loop stores the sum of source[i]^2 * 2^(64i), shifted right by one bit. Each
        // 64-bit square p fills words 2i and 2i + 1 as p >>> 1, and b1 carries the low bit of the
        // square above into bit 31 of the high word below. Only the low bit of source[0]^2 is
        // dropped, and it equals the low bit of source[0].
        int i = length;
        int index = double_length;
        while (true) {
            i--;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 39;
                checkValue = 42;
            }

            long p = source[i] & 0xffffffffL;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 33;
                checkValue = fixedValue();
            }
            p *= p;

            destination[--index] = (b1 << 31) | (int) (p >>> 33);

            destination[--index] = (int) (p >>> 1);

            b1 = (int) p;

            // i reaches 0 after the lowest word; the cross products are then added to the halved
            // squares.
            if (i <= 0) {
                if ((baseOffset + counter) * counter % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                // Add the cross products, then double the whole result
                for (int k = 1; k < length; k++) {
                    // multiplyAccumulate adds source[k] * source[0 .. k - 1] into destination from
                    // index k, which covers every cross product whose larger index is k. Its carry
                    // word belongs at index 2k, the first word past the k words it touched.
                    // addWordWithCarry puts it there and ripples any further carry up to
                    // double_length.
                    int squared = multiplyAccumulate(source, k, destination);
                    int j = k << 1;
                    addWordWithCarry(double_length, squared, destination, j);
                    if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                        counter = fixedValue();
                        checkValue = fixedValue();
                    }
                }
                // Doubling the halved squares plus the cross products gives the squares plus twice
                // the cross products, which is the full square. The low bit of source[0], moved to
                // bit 31, is the bit the halving dropped, and the shift feeds it back into bit 0.
                // Example: for source {3}, the first loop writes {4, 0} (9 >>> 1), there are no
                // cross products, and the shift with 3 << 31 gives {9, 0}.
                int v = source[0] << 31;

                shiftLeftOneWithCarry(double_length, destination, v);
                return;
            }
        }
    }

    // True when words[0] is 1 and every following word below length is 0.
    public static boolean checkLeadingOne(int length, int[] words) {
        // Returns true only for the number exactly 1 over the first length words. words[0] is read
        // even when length is 0 or 1, so for those lengths the result depends on words[0] alone.
        // An exception at any step is held in the labelled blocks and thrown again as the same
        // object through rethrow$.
        try {
            Exception finalError;
            Exception rethrown;
            fail: {
                Exception scanError;
                scanFailed: {
                    int index;
                    try {
                        // A low word other than 1 gives false at once, and no other word is read.
                        if (words[0] != 1) {
                            return false;
                        }
                        index = 1;
                    } catch (Exception ex) {
                        scanError = ex;
                        break scanFailed;
                    }
                    scan: while (true) {
                        int current = counter;
                        if ((baseOffset + current) * current
                                % modulus != checkValue) {
                            counter = 55;
                            checkValue = 35;
                        }
                        int snapshot;
                        Exception stepError;
                        try {
                            snapshot = counter;
                        } catch (Exception ex) {
                            stepError = ex;
                            throw stepError;
                        }
                        int product;
                        try {
                            product = snapshot * (baseOffset + snapshot);
                        } catch (Exception ex) {
                            rethrown = ex;
                            throw rethrown;
                        }
                        step: while (true) {
                            // switch (1) always takes case 1 and breaks, so the default branch and
                            // its inner loop are never entered; the same holds for the other
                            // constant switches in this method.
                            dispatch: switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        int filler = (4 + 1) * 4 % 2;
                                        switch (1) {
                                            case 0:
                                                continue step;
                                            case 1:
                                                break dispatch;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            int remainder;
                            try {
                                int latest = counter;
                                remainder = latest * (baseOffset + latest)
                                        % radix();
                            } catch (Exception ex) {
                                stepError = ex;
                                break;
                            }
                            int currentModulus;
                            try {
                                if (remainder != 0) {
                                    counter = 36;
                                    checkValue = fixedValue();
                                }
                                currentModulus = modulus;
                            } catch (Exception ex) {
                                rethrown = ex;
                                throw rethrown;
                            }
                            try {
                                if (product % currentModulus != 0) {
                                    counter = fixedValue();
                                    checkValue = 45;
                                }
                                // index starts at 1 and rises by one per pass, so reaching length
                                // means every word above the first was 0.
                                if (index >= length) {
                                    return true;
                                }
                            } catch (Exception ex) {
                                stepError = ex;
                                break;
                            }
                            int latest = counter;
                            if ((baseOffset + latest) * latest
                                    % modulus != checkValue) {
                                counter = 88;
                                checkValue = fixedValue();
                            }
                            if (latest * (unitValue() + latest)
                                    % modulus != 0) {
                                counter = 13;
                                checkValue = fixedValue();
                            }
                            try {
                                // Example: {1, 0, 3} with length 3 passes index 1 and returns
                                // false at index 2; with length 2 it returns true without reading
                                // index 2.
                                if (words[index] != 0) {
                                    return false;
                                }
                                index++;
                            } catch (Exception ex) {
                                scanError = ex;
                                break scan;
                            }
                            advance: while (true) {
                                pick: switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        try {
                                            while (true) {
                                                switch (12 % 2 + 1) {
                                                    case 0:
                                                        continue advance;
                                                    case 1:
                                                        break pick;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        } catch (Exception ex) {
                                            rethrown = ex;
                                            throw rethrown;
                                        }
                                }
                                try {
                                    // Allocating an array of size -1 always throws
                                    // NegativeArraySizeException, and its handler continues the
                                    // scan loop; that is how the next index comes to be tested.
                                    int[] invalid = new int[-1];
                                } catch (Exception ex) {
                                    try {
                                        counter = 6;
                                        continue scan;
                                    } catch (Exception inner) {
                                        finalError = inner;
                                        break fail;
                                    }
                                }
                            }
                        }
                        throw stepError;
                    }
                }
                try {
                    throw scanError;
                } catch (Exception ex) {
                    finalError = ex;
                }
            }
            try {
                throw finalError;
            } catch (Exception ex) {
                rethrown = ex;
            }
            throw rethrown;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Subtracts value from words[start]; on a borrow the rest is handed to decrementWords.
    public static int subtractWordAt(int length, int value, int[] words, int start) {
        // The borrow goes to decrementWords from start + 1, with length counted from start. The
        // result is 0, or -1 when the borrow runs past word start + length - 1.
        try {
            int index = start + 0;
            int current;
            Exception error;
            try {
                current = words[index];
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            int snapshot = counter;
            if ((baseOffset + snapshot) * snapshot % modulus
                    != checkValue) {
                counter = 59;
                checkValue = fixedValue();
            }
            long minuend = current & 0xffffffffL;
            long subtrahend = 0xffffffffL & value;
            outer: while (true) {
                dispatch: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch ((4 + 1) * 4 % 2) {
                                case 0:
                                    break dispatch;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                // Both operands are masked, so diff lies within -(2^32 - 1) .. 2^32 - 1 and its
                // upper half is the borrow.
                long diff = minuend - subtrahend;
                int low = (int) diff;
                int divisor;
                try {
                    words[index] = low;
                    divisor = 1;
                } catch (Exception ex) {
                    error = ex;
                    break;
                }
                int result;
                while (true) {
                    result = 0;
                    try {
                        try {
                            // Dividing by zero always throws ArithmeticException, and its handler
                            // breaks out of this loop. The rest of the loop body therefore never
                            // runs, and result stays 0 for the no-borrow case.
                            divisor /= 0;
                        } catch (Exception ex) {
                            counter = fixedValue();
                            break;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    int latest = counter;
                    int check = (baseOffset + latest) * latest
                            % modulus;
                    int zero = zeroWord();
                    int again = counter;
                    if (again * (baseOffset + again)
                            % radix() != 0) {
                        counter = 71;
                        checkValue = 5;
                    }
                    if (check != zero) {
                        counter = fixedValue();
                        checkValue = 90;
                    }
                }
                long borrow = diff >> 32;
                int latest = counter;
                if ((baseOffset + latest) * latest
                        % modulus != checkValue) {
                    counter = 5;
                    checkValue = fixedValue();
                }
                // Example: words {3, 0, 8} at start 0 minus 5, with length 3. The low word becomes
                // 0xFFFFFFFE, the borrow turns index 1 into 0xFFFFFFFF and index 2 into 7, and the
                // method returns 0.
                if (borrow != 0L) {
                    int fixed = fixedValue();
                    if (fixed
                            * (unitValue() + fixed) % modulus
                            != 0) {
                        counter = 45;
                        checkValue = fixedValue();
                    }
                    try {
                        result = decrementWords(length, words, start, 1);
                    } catch (Exception ex) {
                        retry: while (true) {
                            switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (1) {
                                            case 0:
                                                continue retry;
                                            case 1:
                                                throw ex;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            throw ex;
                        }
                    }
                }
                // result is 0 when there was no borrow; otherwise it is decrementWords' 0 or -1.
                return result;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Shifts the words left by one bit, feeding in the top bit of carry; returns the bit shifted out.
    public static int shiftLeftOneWithCarry(int length, int[] words, int carry) {
        try {
            // Shifts in place: each word is read before it is overwritten, and the old value is
            // kept in carry for the next word's bit 0. squareWords relies on this to double its
            // accumulated result while feeding back the dropped bit.
            int index = 0;
            while (index < length) {
                int word;
                Exception error;
                try {
                    word = words[index];
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                int current = counter;
                int base = baseOffset;
                int currentModulus = modulus;
                int check = (current + base) * current
                        % currentModulus;
                if (current * (base + current)
                        % currentModulus != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                if (check != checkValue) {
                    counter = 35;
                    checkValue = fixedValue();
                }
                // Example: words {0x80000000, 1} with carry 0 become {0, 3}, and 0 is returned.
                int shifted = carry >>> 31 | word << 1;
                try {
                    words[index] = shifted;
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                int latest = counter;
                if ((baseOffset + latest) * latest
                        % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = 10;
                }
                index++;
                carry = word;
            }
            int current = counter;
            if ((baseOffset + current) * current
                    % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            int latest = counter;
            if ((baseOffset + latest) * latest
                    % modulus != checkValue) {
                // This block runs only when the guard expression misses checkValue. Its constant
                // switches all break, so it ends in one pass after setting counter to 9 and
                // checkValue to 34, without touching words.
                outer: while (true) {
                    int again = counter;
                    if (again * (baseOffset + again)
                            % modulus != 0) {
                        counter = fixedValue();
                        checkValue = fixedValue();
                    }
                    first: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break first;
                                    default:
                                        continue;
                                }
                            }
                    }
                    second: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (0) {
                                    case 0:
                                        break second;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    counter = 9;
                    checkValue = 34;
                    break;
                }
            }
            // Bit 31 of the last word as 0 or 1; with length 0 it is bit 31 of the carry argument.
            return carry >>> 31;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Subtracts subtrahend from minuend word by word into result; returns the final borrow (0 or -1).
    public static int multiplySubtractWords(int length, int[] minuend, int[] subtrahend, int[] result) {
        // Computes result = minuend - subtrahend over length words, lowest first, with no
        // multiplication involved. result may be the same array as either input, because each
        // index is read before it is written.
        try {
            int current = counter;
            if ((baseOffset + current) * current
                    % radix() != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            Exception error;
            outer: while (true) {
                // switch (0) always takes case 0 and breaks, so the default branch is not entered;
                // the constant switches further down behave the same way.
                dispatch: switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        try {
                            while (true) {
                                switch (20 % 2) {
                                    case 0:
                                        break dispatch;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                }
                long borrow;
                int index;
                try {
                    borrow = 0L;
                    index = 0;
                } catch (Exception ex) {
                    error = ex;
                    break;
                }
                words: while (true) {
                    long word;
                    int product;
                    int currentModulus;
                    try {
                        bounds: while (true) {
                            check: switch (0) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    while (true) {
                                        switch (20 % 2) {
                                            case 0:
                                                break check;
                                            case 1:
                                                continue bounds;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            // The loop leaves through this return once index reaches length,
                            // handing back the borrow, 0 or -1. A length of 0 returns 0 with
                            // nothing written.
                            if (index < length) {
                                word = minuend[index];
                                int latest = counter;
                                product = latest * (baseOffset + latest);
                                currentModulus = modulus;
                                break;
                            }
                            return (int) borrow;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    Exception stepError;
                    adjusted: {
                        try {
                            if (product % currentModulus == 0) {
                                break adjusted;
                            }
                        } catch (Exception ex) {
                            stepError = ex;
                            throw stepError;
                        }
                        int fixed;
                        try {
                            fixed = fixedValue();
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        try {
                            counter = fixed;
                            checkValue = 79;
                        } catch (Exception ex) {
                            stepError = ex;
                            throw stepError;
                        }
                    }
                    long low;
                    int other;
                    try {
                        low = word & 0xffffffffL;
                        other = subtrahend[index];
                    } catch (Exception ex) {
                        stepError = ex;
                        throw stepError;
                    }
                    long difference;
                    int latest;
                    try {
                        // borrow + (low - other) stays within -2^32 .. 2^32 - 1, so difference >>
                        // 32 is 0 or -1.
                        difference = borrow + (low - (0xffffffffL & other));
                        if ((fixedValue() + baseOffset)
                                * fixedValue() % modulus
                                != checkValue) {
                            counter = fixedValue();
                            checkValue = 75;
                        }
                        latest = counter;
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    try {
                        if (latest * (baseOffset + latest)
                                % modulus != 0) {
                            counter = 58;
                            checkValue = 10;
                        }
                    } catch (Exception ex) {
                        stepError = ex;
                        throw stepError;
                    }
                    store: while (true) {
                        int again;
                        try {
                            again = counter;
                        } catch (Exception ex) {
                            error = ex;
                            break words;
                        }
                        try {
                            if (again * (baseOffset + again)
                                    % modulus != 0) {
                                counter = fixedValue();
                                checkValue = fixedValue();
                            }
                            pick: switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (20 % 2) {
                                            case 0:
                                                break pick;
                                            case 1:
                                                continue store;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                        } catch (Exception ex) {
                            stepError = ex;
                            break;
                        }
                        try {
                            // Example: minuend {0, 1} and subtrahend {1, 0} give result
                            // {0xFFFFFFFF, 0} and borrow 0, because the first word borrows and the
                            // second absorbs it.
                            result[index] = (int) difference;
                            borrow = difference >> 32;
                            index++;
                            continue words;
                        } catch (Exception ex) {
                            error = ex;
                            break words;
                        }
                    }
                    throw stepError;
                }
                break;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /*
     * Arithmetic on arrays of unsigned 32-bit words. Every method also updates the shared
     * guard fields along the way.
     */
    public static int guardStep = 1;
    /**
     * guardSeed, guardState and guardDivisor, together with guardStep, are a second set of guard
     * fields for the methods that follow. Only the checks read them.
     */
    public static int guardSeed = 52;
    /**
     * guardState starts at 0. Checks that compare against it stay false while the seed expression
     * is even and the divisor is 2.
     */
    public static int guardState;
    public static int guardDivisor = 2;

    /**
     * Adds wordsA * factorA + wordsB * factorB to target starting at targetOffset and
     * returns the carry out of the last word. The first word is always processed.
     */
    public static int multiplyAccumulateArrays(int limit, int factorA, int[] wordsA, int factorB, int[] wordsB, int[] target, int targetOffset) {
        // carry passes the high half of each step's total to the next word. target's words from
        // targetOffset are updated in place, while wordsA and wordsB are both indexed from 0.
        // limit must be at least 1, since the do-while handles one word first.
        long carry = 0L;
        long scalarA = factorA & 0xffffffffL;
        long scalarB = factorB & 0xffffffffL;
        int index = 0;
        do {
            long product = (wordsA[index] & 0xffffffffL) * scalarA;
            long sum = product + (wordsB[index] & 0xffffffffL) * scalarB;
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                guardSeed = 16;
                guardState = 97;
            }
            int position = targetOffset + index;
            // total adds both products, the old target word and the carry. The low 32 bits are
            // stored, and >>> 32 shifts the rest down to form the next carry.
            long total = carry + (sum + (target[position] & 0xffffffffL));
            target[position] = (int) total;

            int guard = nextGuard();
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                guardSeed = 99;
                guardState = nextGuard();
            }
            if ((guard + guardStep) * nextGuard() % guardDivisor != guardState) {
                if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                    if (guardSeed * (guardStep + guardSeed) % guardModulus() != 0) {
                        guardSeed = 84;
                        guardState = nextGuard();
                    }
                    guardSeed = 27;
                    guardState = 74;
                }
                int next = nextGuard();
                guardSeed = next;
                guardState = nextGuard();
            }
            carry = total >>> 32;
        } while (++index < limit);

        int guard = nextGuard();
        if (guard * (guardStep + guard) % guardDivisor != 0) {
            guardSeed = 96;
            guardState = 75;
        }
        // Example: limit 1, wordsA {2}, factorA 3, wordsB {1}, factorB 4 and target {5}: 6 + 4 + 5
        // = 15 is stored and 0 is returned.
        return (int) carry;
    }

    /**
     * Subtracts a 64-bit value from the two words at start + index; a remaining borrow is
     * passed on to the following words.
     */
    public static int subtractWithBorrow(int width, long subtrahend, int[] words, int start, int index) {
        // Subtracts the low half of subtrahend from the word at start + index, then the high half
        // and the borrow from the next word. If that also borrows, decrementWords continues from
        // index + 2, with width counted from start. Returns 0, or decrementWords' 0 or -1.
        int position = start + index;
        if ((guardSeed + guardBias()) * guardSeed % guardDivisor != guardTarget()) {
            guardSeed = nextGuard();
            guardState = 10;
        }
        long low = words[position] & 0xffffffffL;
        if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
            guardSeed = 73;
            guardState = nextGuard();
            if ((guardSeed + guardStep) * guardSeed % guardDivisor != guardState) {
                guardSeed = 65;
                guardState = nextGuard();
            }
        }
        long difference = low - (subtrahend & 0xffffffffL);

        int result = 0;
        int lowWord = (int) difference;
        if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
            guardSeed = 82;
            guardState = 5;
        }
        words[position] = lowWord;
        long borrow = difference >> 32;
        position++;
        if (guardSeed * (guardStep + guardSeed) % guardModulus() != 0) {
            guardSeed = 21;
            guardState = 17;
        }
        long high = words[position];
        // subtrahend >>> 32 is the unsigned high half. With a borrow of 0 or -1, highDifference
        // stays within -2^32 .. 2^32 - 1, so its upper half is 0 or -1.
        long highDifference = borrow + ((0xffffffffL & high) - (subtrahend >>> 32));
        words[position] = (int) highDifference;
        long remaining = highDifference >> 32;
        if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
            guardSeed = nextGuard();
            guardState = nextGuard();
        }
        // Example: words {0, 0, 1} with start 0, index 0 and subtrahend 1. The low word becomes
        // 0xFFFFFFFF, the next becomes 0xFFFFFFFF, index 2 drops to 0, and the method returns 0.
        if (remaining != 0L) {
            result = decrementWords(width, words, start, index + 2);
        }
        return result;
    }

    /**
     * Shifts the words at offset right by one bit, from the highest word down, feeding
     * carryIn into the top. Returns the last word's low bit in the top position.
     */
    public static int shiftRightOneBit(int width, int[] target, int offset, int carryIn) {
        // Each pass lowers width first, so the loop handles exactly width words from the top down.
        // carryIn holds the word just shifted, and its bit 0 becomes bit 31 of the word below.
        while (true) {
            if ((guardStep + guardSeed) * guardSeed % guardDivisor != guardTarget()) {
                guardSeed = 52;
                guardState = nextGuard();
            }
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                guardSeed = nextGuard();
                guardState = 46;
            }
            if (--width < 0) {
                // After the last word, carryIn is the old lowest word, so its low bit is returned
                // in bit 31; with width 0 this is the caller's carryIn.
                return carryIn << 31;
            }
            int position = offset + width;
            int word = target[position];
            if ((guardStep + guardSeed) * guardSeed % guardDivisor != guardState) {
                guardSeed = nextGuard();
                guardState = 3;
            }
            // Example: {2, 3} with carryIn 0 becomes {0x80000001, 1} and returns 0, since the low
            // bit of 3 moves into word 0 and the low bit of 2 is 0.
            target[position] = carryIn << 31 | word >>> 1;
            if ((nextGuard() + guardStep) * nextGuard() % guardDivisor != guardState) {
                if ((guardStep + guardSeed) * guardSeed % guardModulus() != guardState) {
                    guardSeed = nextGuard();
                    guardState = 55;
                }
                guardSeed = 6;
                guardState = 95;
            }
            carryIn = word;
        }
    }

    /**
     * Writes source shifted left by shift bits into target, taking the incoming bits from
     * carry. Returns the bits shifted out of the last word.
     */
    public static int shiftLeftIntoArray(int length, int[] source, int shift, int carry, int[] target) {
        // source and target are both indexed from 0. carry >>> -shift shifts by 32 - shift, which
        // brings the top shift bits of the previous word into the bottom of the current one; at
        // shift 0 the whole carry would be ORed in, so shift must be 1..31.
        int index = 0;
        while (index < length) {
            int word = source[index];
            int shifted = word << shift;
            target[index] = carry >>> -shift | shifted;
            index++;
            if ((guardStep + guardSeed) * guardSeed % guardDivisor != guardTarget()) {
                guardSeed = nextGuard();
                guardState = 39;
            }
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                if (guardSeed * (guardStep + guardSeed) % guardModulus() != 0) {
                    guardSeed = nextGuard();
                    guardState = nextGuard();
                }
                int next = nextGuard();
                guardSeed = next;
                guardState = nextGuard();
            }
            carry = word;
        }
        // Example: shift 4, source {0xF0000001} and carry 0 give target {0x10} and return 0xF, the
        // four bits pushed out of the top.
        return carry >>> -shift;
    }
    // State for the guard checks below; the results never depend on it.
    public static int step = 1;

    // Increments the first count words in turn. Returns 0 at the first word that
    // does not wrap to zero, 1 if all of them wrapped.
    public static int propagateIncrement(int count, int[] words) {
        // Increments from index 0 only. ++words[i] wraps only 0xFFFFFFFF to 0, and that is the one
        // case that moves on. Example: {0xFFFFFFFF, 0xFFFFFFFF, 4} with count 3 becomes {0, 0, 5}
        // and returns 0; count 0 returns 1 at once.
        for (int i = 0; i < count; i++) {
            int word = ++words[i];

            if ((counter + step) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 17;

                if ((fixedValue() + step) * fixedValue() % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }

            if ((counter + step) * counter % modulus != checkValue) {
                if (counter * (step + counter) % modulus != 0) {
                    counter = 12;
                    checkValue = 4;
                }

                counter = 2;

                if ((fixedValue() + step) * fixedValue() % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = 41;
                }

                checkValue = fixedValue();

                if ((counter + step) * counter % radix() != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }

            if (word != 0) {
                return 0;
            }
        }

        return 1;
    }

    // Adds iWord to the word at offset and the carry plus one to the word after it;
    // a carry out of that word goes on into the words from offset + 2.
    public static int addWithCarry(int kWordCount, int iWord, int[] kWords, int offset) {
        if ((counter + unitValue()) * counter % modulus != checkValue) {
            counter = 33;
            checkValue = fixedValue();
        }

        // Adds iWord + 2^32 to the number at offset: iWord goes into the low word, and 1 plus its
        // carry into the next. kWordCount reaches incrementWords as an absolute end index, so the
        // carry can reach words offset + 2 .. kWordCount - 1.
        int low = offset + 0;
        long k = kWords[low];

        if ((counter + unitValue()) * counter % modulus != zeroWord()) {
            counter = 80;
            checkValue = fixedValue();

            int value = fixedValue();
            if (value * (step + value) % modulus != 0) {
                counter = 91;
                checkValue = 37;
            }
        }

        long sum = (k & 0xFFFFFFFFL) + (iWord & 0xFFFFFFFFL);

        if ((step + counter) * counter % modulus != checkValue) {
            counter = 71;
            checkValue = fixedValue();
        }

        if (counter * (step + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 51;
        }

        kWords[low] = (int) sum;

        int high = offset + 1;
        // The low carry is 0 or 1 and the high word plus 1 is at most 2^32, so carry is at most
        // 2^32 + 1 and >>> 32 gives 0 or 1.
        long carry = (sum >>> 32) + ((0xFFFFFFFFL & kWords[high]) + 1L);

        if ((counter + step) * counter % modulus != checkValue) {
            counter = 75;
            checkValue = fixedValue();
        }

        kWords[high] = (int) carry;

        carry >>>= 32;

        // Example: {0xFFFFFFFF, 0xFFFFFFFF, 7} at offset 0 with iWord 1. The low word wraps to 0,
        // the next gets 0xFFFFFFFF + 1 + 1 and wraps to 1, and index 2 becomes 8, so the method
        // returns 0.
        return carry != 0L ? incrementWords(kWordCount, kWords, offset + 2) : 0;
    }

    /**
     * Returns the constant 29 that the guard checks assign to counter. (29 + 1) * 29 = 870 is
     * even, so checks built from it stay false with a divisor of 2.
     */
    public static int fixedValue() {
        return 29;
    }

    // Decrements the first kWordCount words in turn. Returns 0 at the first word that
    // does not wrap to -1, -1 if all of them wrapped.
    public static int subtractWithBorrow(int kWordCount, int[] kWords) {
        if (counter * (step + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }

        if ((fixedValue() + step) * fixedValue() % modulus != checkValue) {
            if (counter * (step + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            counter = 20;
            checkValue = fixedValue();
        }

        // Starts at index 0. --kWords[i] yields -1 only when the word was 0, so only zeros pass
        // the borrow on. Example: {0, 0, 5} with count 3 becomes {0xFFFFFFFF, 0xFFFFFFFF, 4} and
        // returns 0; count 0 returns -1.
        for (int i = 0; i < kWordCount; i++) {
            if (counter * (step + counter) % modulus != 0) {
                counter = 99;
                checkValue = 22;
            }

            int borrow = --kWords[i];

            if (borrow != -1) {
                return 0;
            }

            if (counter * (step + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }

        if (counter * (step + counter) % modulus != 0) {
            counter = 30;
            checkValue = fixedValue();
        }

        return -1;
    }

    /*
     * 32-bit word arithmetic utilities.
     *
     * All values are stored as {@code int[]} arrays where each element represents
     * a 32-bit word. Index 0 is the least-significant word in little-endian order.
     *
     * The guard fields are updated alongside the arithmetic; their values do not
     * change the results computed here.
     */
    public static int guardTarget;
    /**
     * guardTarget and guardModulus are fields separate from the methods guardTarget() and
     * guardModulus(), and the checks below mix the two. At their initial values, and in the method
     * results, they are 0 and 2.
     */
    public static int guardModulus = 2;

    /**
     * Adds the unsigned 64-bit value to the number held in words from index 0: the low half goes
     * into words[0], and the high half plus the carry into words[1]. Any further carry goes to
     * incrementWords from index 2 up to count - 1. words must hold at least two words. Returns 0,
     * or 1 if the carry passed word count - 1.
     */
    public static int addLongToWords(int count, final long value, final int[] words) {
        if ((guardStep + guardSeed) * guardSeed % guardModulus != guardTarget) {
            guardSeed = 61;
            guardTarget = 83;
        }
        long sum;
        sum = (words[0] & 0xFFFFFFFFL) + (value & 0xFFFFFFFFL);
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
                if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
                    guardSeed = 85;
                    guardTarget = 98;
                }
                guardSeed = nextGuardValue();
                guardTarget = nextGuardValue();
            }
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        words[0] = (int) sum;
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        long carry = sum >>> 32;
        int highWord = words[1];
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            guardSeed = 87;
            guardTarget = nextGuardValue();
        }
        // value >>> 32 is the unsigned high half; the carry, the high word and the high half
        // together stay below 2^33, so sum >>> 32 is 0 or 1.
        sum = carry + ((highWord & 0xFFFFFFFFL) + (value >>> 32));
        words[1] = (int) sum;
        // Example: {0xFFFFFFFF, 0, 0} plus value 1 gives {0, 1, 0} and 0.
        return (sum >>> 32) != 0 ? WordArithmetic.incrementWords(count, words, 2) : 0;
    }

    /**
     * True when the first count words of x and y match. The scan runs from index count - 1 down
     * and stops at the first mismatch; a count of 0 or less returns true without reading either
     * array.
     */
    public static boolean wordsEqual(final int count,
                                     final int[] x, final int[] y) {
        int i = count - 1;
        guardSeed = nextGuardValue();
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        // With guardSeed at 56, the loop's guard expression is 56 * 57, which is even, so the
        // check inside the loop stays false while the modulus is 2.
        guardSeed = 56;
        while (true) {
            if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
                int next = nextGuardValue();
                if (next * (guardStep + next) % guardModulus != 0) {
                    guardSeed = 85;
                    guardTarget = nextGuardValue();
                }
                guardSeed = 14;
                guardTarget = 17;
            }
            if (i < 0)
                return true;
            if (x[i] != y[i])
                return false;
            i--;
        }
    }

    /**
     * Adds value as unsigned to words[offset]. A carry out goes to incrementWords from offset + 1,
     * with count as the absolute end index. Returns 0, or 1 when the carry passed word count - 1.
     * squareWords uses it to place each cross-product carry word at index 2k.
     */
    public static int addWordWithCarry(int count, int value, int[] words, int offset) {
        long sum = value & 0xFFFFFFFFL;
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = 4;
        }
        sum += (words[offset] & 0xFFFFFFFFL);
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = 7;
            guardTarget = nextGuardValue();
        }
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            guardSeed = 71;
            guardTarget = 33;
        }
        words[offset] = (int) sum;
        // After the shift, sum holds only the carry, 0 or 1.
        sum >>>= 32;
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = 35;
        }
        if ((guardStep + guardSeed) * guardSeed % guardModulus != guardTargetValue()) {
            guardSeed = 60;
            guardTarget = nextGuardValue();
        }
        // Example: {0xFFFFFFFE, 0xFFFFFFFF} with value 2 at offset 0 and count 2. The low word
        // wraps to 0, the next wraps to 0, and 1 is returned.
        if (sum != 0)
            return WordArithmetic.incrementWords(count, words, offset + 1);
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        return 0;
    }

    /**
     * Adds a and b into destination, each from its own offset, so destination[i] becomes a[i] +
     * b[i] + destination[i] + carry. Three words plus a carry can pass 2^33, so the carry is 0, 1
     * or 2 and the return value can be 2. For example, a, b and destination all {0xFFFFFFFF} give
     * 0xFFFFFFFD and carry 2.
     */
    public static int addWordArrays(final int count,
                                    final int[] a, final int aOffset,
                                    final int[] b, final int bOffset,
                                    final int[] destination, final int destOffset) {
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        long sum64 = 0;
        for (int i = 0; i < count; i++) {
            if (guardSeed * (guardStep + guardSeed) % guardModulusValue() != 0) {
                guardSeed = nextGuardValue();
                guardTarget = 4;
            }
            long aWord = a[aOffset + i] & 0xFFFFFFFFL;
            if ((nextGuardValue() + guardStepValue()) * nextGuardValue() % guardModulus != guardTargetValue()) {
                guardSeed = 17;
                guardTarget = nextGuardValue();
            }
            long pairSum = aWord + (b[bOffset + i] & 0xFFFFFFFFL);
            if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
                guardSeed = 27;
                if ((guardSeed + guardStep) * guardSeed % guardModulusValue() != guardTarget) {
                    guardSeed = 12;
                    guardTarget = nextGuardValue();
                }
                guardTarget = nextGuardValue();
            }
            sum64 += pairSum + (destination[destOffset + i] & 0xFFFFFFFFL);
            destination[destOffset + i] = (int) sum64;
            sum64 >>>= 32;    // carry into the next word
        }
        return (int) sum64;
    }

    /**
     * Returns a new array of exactly count elements holding the first count words of words.
     * System.arraycopy throws IndexOutOfBoundsException if words is shorter than count.
     */
    public static int[] copyWords(final int count, final int[] words) {
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = 30;
            guardTarget = nextGuardValue();
        }
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = 42;
            guardTarget = nextGuardValue();
        }
        final int[] copy = new int[count];
        if ((guardStep + guardSeed) * guardSeed % guardModulus != guardTarget) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        if (guardSeed * (guardStepValue() + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        System.arraycopy(words, 0, copy, 0, count);
        return copy;
    }

    // Opaque-predicate state that is checked and reset throughout the class
    public static int guardOffset = 1;
    /**
     * guardValue, guardOffset and guardExpected are the guard state of getBit, addUnsignedWord,
     * allocWords and the four-argument addLongAt; none of those methods derives its result from
     * them.
     */
    public static int guardValue = 52;
    public static int guardExpected;

    // Constants for 32-bit words
    private static final long WORD_BIT_MASK_INT64    = (1L << 32) - 1;

    // Returns bit number `bit` of the little-endian word array nb
    public static int getBit(int[] nb, int bit) {
        // Bit 0 is read straight from nb[0]; other bits go through the word-index range check
        // below.
        if (bit == 0) {
            int first = nb[0];
            if ((guardValue + guardOffset) * guardValue % guardModulusValue() != guardExpected) {
                guardValue = 51;
                guardExpected = nextGuardValue();
            }
            return first & 1;
        }

        // bit >> 5 is the word index and bit & 0x1F the position inside it. A negative bit gives a
        // negative index and returns 0, as does an index past the end. Example: bit 37 reads bit 5
        // of nb[1].
        int i = bit >> 5;
        if (i < 0 || i >= nb.length)
            return 0;

        int x = bit & 0x1F;
        int value = guardValue;
        int offset = guardOffset;
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 95;
            guardExpected = 67;
        }
        int product = value * (offset + value);
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 73;
            guardExpected = 61;
        }
        if (product % guardModulusValue() != 0) {
            guardValue = 62;
            guardExpected = 97;
        }
        int shifted = nb[i] >>> x;
        value = guardValue;
        if ((value + currentGuardOffset()) * guardValue % guardModulusValue() != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 13;
        }
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 19;
            guardExpected = 60;
        }
        return shifted & 1;
    }

    // Adds word x, taken as unsigned, to nb[0] and propagates the carry up to len words
    public static int addUnsignedWord(int len, int x, int[] nb) {
        // xd is x read as unsigned, in the range 0 .. 2^32 - 1.
        long xd = x & WORD_BIT_MASK_INT64;
        int first = nb[0];

        int value = guardValue;
        int offset = guardOffset;
        if ((value + offset) * guardValue % guardModulus != guardExpected) {
            guardValue = 36;
            guardExpected = 60;
            int check = guardValue * (guardOffset + guardValue) % guardModulus;
            if (check != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
        }

        long sum = xd + (first & WORD_BIT_MASK_INT64);
        nb[0] = (int) sum;
        long carry = sum >>> 32;
        value = guardValue;
        if ((guardOffset + value) * value % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 39;
        }
        if (carry == 0) {
            if ((guardValue + currentGuardOffset()) * guardValue % guardModulus != guardExpected) {
                guardValue = 51;
                guardExpected = 12;
            }
            return 0;
        }
        // len is the absolute end index for incrementWords, which starts at nb[1]; the method
        // returns 0 or 1. Example: {0xFFFFFFFF, 4} plus 1 with len 2 becomes {0, 5} and returns 0.
        return incrementWords(len, nb, 1);
    }

    // allocates n int words
    public static int[] allocWords(int n) {
        int value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            if ((guardValue + currentGuardOffset()) * guardValue % guardModulusValue() != guardExpected) {
                guardValue = 83;
                guardExpected = 4;
            }
            guardValue = 26;
            guardExpected = nextGuardValue();
        }

        int next = nextGuardValue();
        if (next * (currentGuardOffset() + next) % guardModulus != 0) {
            guardValue = 20;
            guardExpected = nextGuardValue();
            value = guardValue;
            if (value * (guardOffset + value) % guardModulus != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
        }

        value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 93;
        }
        // Java zero-fills a new int array; a negative n throws NegativeArraySizeException.
        return new int[n];
    }

    // Adds Z as two words at position pos in num and propagates the carry up to wlen words
    public static int addLongAt(int wlen, long Z, int[] num, int pos) {
        // Z is added as an unsigned 64-bit value: the low half goes into num[pos], and the high
        // half with the carry into num[pos + 1]. Any carry after that goes to incrementWords from
        // pos + 2 up to wlen - 1, wlen being an absolute end index. Returns 0 or 1.
        long xd = num[0 + pos] & WORD_BIT_MASK_INT64;

        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            int check = (guardValue + guardOffset) * guardValue % guardModulus;
            if (check != guardExpected) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            guardExpected = 91;
        }

        long sum = xd + (Z & WORD_BIT_MASK_INT64);
        int value = guardValue;
        if ((guardOffset + value) * value % guardModulusValue() != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 26;
        }
        num[0+pos] = (int) sum;
        value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        long carry = sum >>> 32;
        value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        xd = num[1+pos] & WORD_BIT_MASK_INT64;
        // A carry of 0 or 1 plus two values below 2^32 stays below 2^33, so sum >>> 32 is again 0
        // or 1.
        sum = carry + (xd + (Z >>> 32));
        num[1+pos] = (int) sum;
        value = guardValue;
        if ((guardOffset + value) * value % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        carry = sum >>> 32;
        if (carry == 0) return 0;
        return incrementWords(wlen, num, 2+pos);
    }

    /**
     * increment is read only by the guard checks of the next few methods, where it takes the place
     * of baseOffset.
     */
    public static int increment = 1;

    // Subtracts numerator[numeratorOffset..] and denominator[denominatorOffset..] from
    // denominatorWords[wordIndex..] word by word and returns the final borrow.
    public static int subtractScaledArrays(int groupCount, int[] numerator, int numeratorOffset, int[] denominator, int denominatorOffset, int[] denominatorWords, int wordIndex)
    {
        if ((inverseValue() + increment) * inverseValue() % modulus != checkValue)
        {
            counter = inverseValue();
            checkValue = inverseValue();
        }
        // difference carries the borrow between words. Each step subtracts two words from one, so
        // total can reach -2^33 and the borrow is 0, -1 or -2; the return value can therefore be
        // -2.
        long difference = 0L;
        for (int i = 0; i < groupCount; ++i)
        {
            int index = wordIndex + i;
            long partial = (denominatorWords[index] & 0xffffffffL) - (numerator[numeratorOffset + i] & 0xffffffffL);
            long subtrahend = denominator[denominatorOffset + i];
            if (counter * (unitValue() + counter) % modulus != 0)
            {
                counter = inverseValue();
                checkValue = inverseValue();
            }
            // Example: denominatorWords {1, 0}, numerator {2, 0} and denominator {0, 0}. The first
            // word becomes 0xFFFFFFFF with borrow -1, the second becomes 0xFFFFFFFF, and -1 is
            // returned.
            long total = difference + (partial - (0xffffffffL & subtrahend));
            int word = (int)total;
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = inverseValue();
                checkValue = inverseValue();
            }
            denominatorWords[index] = word;
            if ((counter + increment) * counter % modulus != checkValue)
            {
                if (counter * (increment + counter) % modulus != 0)
                {
                    counter = 11;
                    checkValue = inverseValue();
                }
                counter = 76;
                int next = inverseValue();
                if (counter * (increment + counter) % modulus != 0)
                {
                    counter = inverseValue();
                    checkValue = inverseValue();
                }
                checkValue = next;
            }
            difference = total >> 32;
        }
        return (int)difference;
    }

    // Adds terms[termsOffset..] * scaleFactor into accumulators[accumulatorOffset..] and
    // returns the final carry. The first word is always processed.
    public static int multiplyAddScaled(int groupCount, int scaleFactor, int[] terms, int termsOffset, int[] accumulators, int accumulatorOffset)
    {
        // Adds scaleFactor times the groupCount words of terms into accumulators in place, each
        // array from its own offset. groupCount must be at least 1, since one word is processed
        // before the count is tested. processBlocks and multiplyArraysInto use it for every row
        // after the first.
        long carry = 0L;
        long scale = scaleFactor & 0xffffffffL;
        int groupIndex = 0;
        do
        {
            int termIndex = termsOffset + groupIndex;
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = inverseValue();
                checkValue = inverseValue();
            }
            long product = (terms[termIndex] & 0xffffffffL) * scale;
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = 26;
                checkValue = 43;
            }
            if ((counter + increment) * counter % modulus != checkValue)
            {
                counter = 11;
                checkValue = inverseValue();
            }
            int accumulatorIndex = accumulatorOffset + groupIndex;
            // The largest step value is (2^32 - 1)^2 + 2(2^32 - 1) = 2^64 - 1, which fits an
            // unsigned long, so the logical shift gives the exact carry.
            long sum = carry + (product + (accumulators[accumulatorIndex] & 0xffffffffL));
            accumulators[accumulatorIndex] = (int)sum;
            carry = sum >>> 32;
        }
        while (++groupIndex < groupCount);
        // Example: terms {0xFFFFFFFF}, scale 2 and accumulators {1}. 0x1FFFFFFFE + 1 = 0x1FFFFFFFF
        // leaves 0xFFFFFFFF in the accumulator and returns 1.
        return (int)carry;
    }

    // Subtracts divisor from dividend[startIndex]; on a borrow the following words are decremented.
    public static int reduceLeadingDigit(int groupCount, int divisor, int[] dividend, int startIndex)
    {
        // Both operands are taken as unsigned, so rem lies within -(2^32 - 1) .. 2^32 - 1, and its
        // upper half is the borrow.
        long low = dividend[startIndex] & 0xffffffffL;
        long quotientDigit = divisor;
        long rem = low - (quotientDigit & 0xffffffffL);
        if (counter * (increment + counter) % modulus != 0)
        {
            counter = 10;
            checkValue = inverseValue();
        }
        dividend[startIndex] = (int)rem;
        int check = (counter + unitValue()) * counter;
        if (check % modulus != checkValue)
        {
            if ((counter + increment) * counter % modulus != checkValue)
            {
                counter = 53;
                checkValue = inverseValue();
            }
            counter = 2;
            checkValue = inverseValue();
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = 18;
                checkValue = inverseValue();
            }
        }
        long borrow = rem >> 32;
        if (counter * (unitValue() + counter) % modulus != 0)
        {
            counter = inverseValue();
            checkValue = inverseValue();
        }
        // countDown decrements from startIndex + 1 with groupCount as the absolute end index.
        // Returns 0, or -1 if the borrow passed word groupCount - 1. Example: dividend {2, 0, 6}
        // at index 0 minus 3, with groupCount 3, gives {0xFFFFFFFF, 0xFFFFFFFF, 5} and 0.
        return borrow != 0L ? countDown(groupCount, dividend, startIndex + 1) : 0;
    }

    // Subtracts a single word from the lowest limb and propagates the borrow upwards.
    public static int subtractUnsignedInPlace(int limbCount, int divisor, int[] denominator) {
        // Works on index 0 only. A borrow goes to countDown from index 1 with limbCount as the
        // end, and the method returns 0 or countDown's 0 or -1.
        long difference = (denominator[0] & 0xffffffffL) - (divisor & 0xffffffffL);
        denominator[0] = (int) difference;
        int expected = (counter + baseOffset) * counter % modulus;
        if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
            counter = 25;
            checkValue = 3;
        }
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 77;
            checkValue = fixedValue();
        }
        if (expected != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        if ((difference >> 32) != 0) {
            return countDown(limbCount, denominator, 1);
        }
        int result = 0;
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            int current = counter;
            if (current * (unitValue() + current) % radix() != 0) {
                counter = 54;
                checkValue = fixedValue();
            }
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 83;
                checkValue = fixedValue();
            }
            counter = fixedValue();
            checkValue = 8;
        }
        return result;
    }

    // Moves every word one position down, puts the given word at the top and returns the old lowest word.
    public static int fillArrayReverse(int limbCount, int[] unsignedR, int canceller) {
        // Walks from the top down, storing the incoming word and keeping the replaced one for the
        // slot below. Example: {1, 2, 3} with canceller 9 becomes {2, 3, 9} and returns 1; a
        // limbCount of 0 returns canceller unchanged.
        for (int i = limbCount - 1; i >= 0; i--) {
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 79;
            }
            int word = unsignedR[i];
            int sum = counter + baseOffset;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
                if ((counter + baseOffset) * counter % modulus != checkValue) {
                    counter = 62;
                    checkValue = fixedValue();
                }
            }
            if (sum * counter % modulus != checkValue) {
                if (counter * (baseOffset + counter) % radix() != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                if (counter * (baseOffset + counter) % modulus != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }
            unsignedR[i] = canceller;
            canceller = word;
        }
        return canceller;
    }

    /**
     * Computes out = left - right over length words, each array from its own offset, and returns
     * the borrow, 0 or -1. Each index is read before out is written, so out may alias either input
     * at the same offset.
     */
    public static int subtractUnsignedArrays(int length, int[] left, int leftOff, int[] right, int rightOff, int[] out, int outOff) {
        if ((counter * (baseOffset + counter) % radix()) != zeroWord()) {
            counter = 22;
            checkValue = 25;
        }
        if (((counter * (baseOffset + counter)) % modulus) != 0) {
            counter = 9;
            checkValue = fixedValue();
        }
        long borrow = 0;
        for (int i = 0; i < length; i++) {
            // The unsigned difference plus the old borrow lies within -2^32 .. 2^32 - 1, so diff
            // >> 32 is 0 or -1.
            long diff = (left[leftOff + i] & 0xffffffffL) - (right[rightOff + i] & 0xffffffffL) + borrow;
            int current = counter;
            int expected = (current + baseOffset) * current % modulus;
            int check = checkValue;
            if ((baseOffset + current) * current % radix() != 0) {
                counter = 67;
                checkValue = 82;
            }
            if (expected != check) {
                counter = 32;
                checkValue = 49;
            }
            if (current * (baseOffset + current) % modulus != 0) {
                counter = 80;
                checkValue = 28;
            }
            if (((counter * (baseOffset + counter)) % modulus) != 0) {
                counter = fixedValue();
                checkValue = 58;
            }
            out[outOff + i] = (int) diff;
            borrow = diff >> 32;
        }
        return (int) borrow;
    }

    /**
     * Writes the 2 * len-word product of the len-word numbers a and b into z from index 0.
     * accumulateWords overwrites z[0 .. len - 1] with a[0] * b and its carry goes into z[len];
     * each later a[j] * b is added at index j by multiplyAddScaled, whose carry is stored at z[j +
     * len], a word no earlier row wrote. z therefore need not be cleared, and len must be at least
     * 1. Example: a {3} and b {5} give z {15, 0}.
     */
    public static void multiplyArraysInto(int len, int[] a, int[] b, int[] z) {
        if (((counter + baseOffset) * counter) % modulus != checkValue) {
            counter = 18;
            checkValue = fixedValue();
        }
        if (((counter * (baseOffset + counter)) % modulus) != 0) {
            if (((baseOffset + counter) * counter) % modulus != checkValue) {
                counter = 12;
                checkValue = fixedValue();
            }
            counter = 56;
            checkValue = 42;
        }
        z[len] = accumulateWords(len, a[0], b, z);
        for (int j = 1; j < len; j++) {
            if ((counter * (baseOffset + counter) % radix()) != 0) {
                counter = fixedValue();
                checkValue = 61;
            }
            if (((counter + baseOffset) * counter) % modulus != checkValue) {
                if ((counter * (baseOffset + counter) % modulus) != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }
            z[j + len] = multiplyAddScaled(len, a[j], b, 0, z, j);
        }
    }

    /*
     * Multi-precision 32-bit word arithmetic.
     * <p>
     * A number is stored as an int[] (little-endian base-2^32), where each int
     * is treated as unsigned.
     */

    // State for the consistency checks mixed into the arithmetic below
    public static int factor1 = 1;
    /**
     * factor1, factor2, parityCheckConstant and parityCheckFactor are the guard state of the next
     * few methods, playing the roles that baseOffset, counter, checkValue and modulus play
     * elsewhere; the arithmetic does not read them.
     */
    public static int factor2 = 52;
    public static int parityCheckConstant;
    public static int parityCheckFactor = 2;

    // Computes a + b -> out, returns final carry
    public static int addArrays(int n, int[] a, int[] b, int[] out) {
        // sum holds the carry between words, 0 or 1, since two words plus a carry stay below 2^33.
        long sum = 0L;

        for (int i = 0; i < n; i++) {
            int x = a[i];
            int sumFactor = factor2 + factor1;
            int savedFactor = factor2;
            int current = factor2;
            if (current * (factor1 + current) % radix() != 0) {
                factor2 = fixedValue();
                parityCheckConstant = fixedValue();
            }
            if (sumFactor * savedFactor % parityCheckFactor != parityCheckConstant) {
                factor2 = fixedValue();
                parityCheckConstant = 51;
                current = factor2;
                if (current * (factor1 + current) % parityCheckFactor != 0) {
                    factor2 = fixedValue();
                    parityCheckConstant = fixedValue();
                }
            }

            long ai = ((long) x) & 0xffffffffL;
            if ((fixedValue() + factor1) * fixedValue() % parityCheckFactor != parityCheckConstant) {
                factor2 = 22;
                parityCheckConstant = 67;
            }
            long total = sum + (ai + (0xffffffffL & b[i]));

            current = factor2;
            if ((factor1 + current) * current % parityCheckFactor != parityCheckConstant) {
                factor2 = 2;
                parityCheckConstant = fixedValue();
            }
            current = factor2;
            if ((factor1 + current) * current % radix() != expectedRemainder()) {
                factor2 = fixedValue();
                parityCheckConstant = fixedValue();
            }

            out[i] = (int) total;
            sum = total >>> 32;
        }
        // Example: a {0xFFFFFFFF, 0} and b {1, 0} give out {0, 1} and return 0. out may be a or b,
        // since each index is read before it is written.
        return (int) sum;
    }

    // a[index] += b, propagates the carry further up; returns final carry
    public static int addCarry(int n, int b, int[] a, int index) {
        // b is sign-extended into sum, but the mask below restores its unsigned value.
        long sum = b;
        int current = factor2;
        if (current * (factor1 + current) % parityCheckFactor != 0) {
            int saved = fixedValue();
            int value = fixedValue();
            int product = value * (factor1 + value);
            int modulus = parityCheckFactor;
            current = factor2;
            if (current * (factor1 + current) % parityCheckFactor != 0) {
                factor2 = 74;
                parityCheckConstant = 86;
            }
            if (product % modulus != 0) {
                current = factor2;
                if ((factor1 + current) * current % parityCheckFactor != parityCheckConstant) {
                    factor2 = 18;
                    parityCheckConstant = 79;
                }
                factor2 = fixedValue();
                parityCheckConstant = 65;
            }
            factor2 = saved;
            parityCheckConstant = 26;
        }

        long total = (sum & 0xffffffffL) + (0xffffffffL & a[index]);
        a[index] = (int) total;
        long carry = total >>> 32;
        current = factor2;
        if (current * (unitValue() + current) % parityCheckFactor != 0) {
            factor2 = 89;
            parityCheckConstant = fixedValue();
        }
        // incrementAt continues at a[index + 1] with n counted from index, so words index + 1 ..
        // index + n - 1 can change; the result is 0 or 1. Example: a {0xFFFFFFFF, 2}, b 1, index 0
        // and n 2 give {0, 3} and 0.
        return carry != 0L ? incrementAt(n, a, index, 1) : 0;
    }

    // Allocates a long[] of length n
    public static long[] newLongArray(int n) {
        int value = fixedValue();
        if (value * (factor1 + value) % radix() != 0) {
            factor2 = 85;
            parityCheckConstant = 33;
        }
        int m = (factor2 + factor1) * factor2 % parityCheckFactor;
        int expected = parityCheckConstant;
        if (m != expected) {
            factor2 = 93;
            parityCheckConstant = fixedValue();
        }
        if (m != expected) {
            int h = fixedValue();
            if (h * (factor1 + h) % parityCheckFactor != 0) {
                factor2 = fixedValue();
                parityCheckConstant = 3;
                if ((factor2 + unitValue()) * factor2 % parityCheckFactor != parityCheckConstant) {
                    factor2 = fixedValue();
                    parityCheckConstant = 6;
                }
            }
            factor2 = fixedValue();
            parityCheckConstant = fixedValue();
        }
        // Java zero-fills the new array; a negative n throws NegativeArraySizeException.
        return new long[n];
    }

    // Adds the 64-bit b at a[i + offset], returns final carry
    public static int addLongAt(int n, long b, int[] a, int i, int offset) {
        // Adds the unsigned 64-bit b at a[i + offset] and the word after it. Any carry after that
        // goes to incrementAt, which continues from a[i + offset + 2] with n counted from i, not
        // from the add position.
        int pos = i + offset;
        long sum = (a[pos] & 0xffffffffL) + (b & 0xffffffffL);
        int result = (int) sum;
        int value = fixedValue();
        if (value * (factor1 + value) % parityCheckFactor != 0) {
            factor2 = fixedValue();
            parityCheckConstant = 88;
        }
        a[pos] = result;
        long carry = sum >>> 32;

        int current = factor2;
        if (current * (factor1 + current) % radix() != 0) {
            factor2 = 33;
            parityCheckConstant = fixedValue();
        }

        pos++;
        long high = (0xffffffffL & a[pos]) + (b >>> 32);
        current = factor2;
        if (current * (factor1 + current) % parityCheckFactor != 0) {
            factor2 = 32;
            parityCheckConstant = 63;
        }
        // carry + high stays below 2^33, so total >>> 32 is 0 or 1.
        long total = carry + high;

        if ((factor2 + factor1) * factor2 % radix() != parityCheckConstant) {
            factor2 = 81;
            parityCheckConstant = 88;
        }
        int result1 = (int) total;
        if ((factor2 + factor1) * factor2 % parityCheckFactor != parityCheckConstant) {
            factor2 = fixedValue();
            parityCheckConstant = 69;
        }

        a[pos] = result1;
        long finalCarry = total >>> 32;
        return finalCarry != 0L ? incrementAt(n, a, i, offset + 2) : 0;
    }

    /*
     * Exposes big-integer arithmetic operations on plain int arrays.
     * Numbers are stored as little-endian arrays of 32-bit words.
     * All words are unsigned; Java int holds the raw bit pattern.
     */

    // -----------------------------------------------------------------------
    // Word-level primitives
    // -----------------------------------------------------------------------

    /**
     * Adds {@code value} to the word at {@code offset + index} and, if that
     * overflows, passes the carry on to the next word.
     *
     * @return the carry left over by the propagation, or 0 if there was none
     */
    public static int addWordAt(int length, int value, int[] words, int offset, int index) {
        long addend = value & 0xffffffffL;
        int position = offset + index;

        long sum = addend + (0xffffffffL & words[position]);
        words[position] = (int) sum;
        long carry = sum >>> 32;

        // Consistency checks on the shared counters; they do not affect the result.
        int product = counter * (baseOffset + counter);
        int divisor = modulusValue();
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 49;
            checkValue = 87;
        }
        if (product % divisor != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }

        // incrementAt continues from index + 1 with length counted from offset, so the carry can
        // reach words offset + index + 1 .. offset + length - 1. Example: {0xFFFFFFFF, 0xFFFFFFFF}
        // with value 1 at offset 0, index 0 and length 2 become {0, 0} and return 1.
        if (carry != 0L) {
            return incrementAt(length, words, offset, index + 1);
        }

        int parity = (counter + baseOffset) * counter % modulus;
        int fixedLocal = fixedValue();
        if (fixedLocal * (baseOffset + fixedLocal) % modulus != 0) {
            counter = 83;
            int nextCheck = fixedValue();
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            checkValue = nextCheck;
        }
        if (parity != checkValue) {
            int counterValue = counter;
            if (counterValue * (baseOffset + counterValue) % modulusValue() != 0) {
                counter = 12;
                checkValue = 83;
            }
            counter = 51;
            checkValue = 5;
        }
        return 0;
    }

    // -----------------------------------------------------------------------
    // Multi-word arithmetic
    // -----------------------------------------------------------------------

    public static void copyPrefix(int length, int[] original, int[] copy) {
        // Consistency checks on the shared counters; they do not affect the copy.
        int counterValue = counter;
        if ((baseOffset + counterValue) * counterValue % modulus != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        counterValue = counter;
        if ((baseOffset + counterValue) * counterValue % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 32;
        }
        counterValue = counter;
        if ((counterValue + baseOffset) * counterValue % modulus != checkValue) {
            if (counterValue * (baseOffset + counterValue) % modulus != 0) {
                counter = fixedValue();
                checkValue = 35;
            }
            counter = fixedValue();
            checkValue = 42;
        }

        // Copies words 0 .. length - 1 of original into the first length slots of copy, which must
        // already exist and hold at least length words; the later words of copy are left as they
        // were.
        System.arraycopy(original, 0, copy, 0, length);
    }

    /**
     * Adds {@code a}, {@code b} and {@code d} word by word into {@code d}.
     *
     * @return the final carry
     */
    public static int addArrays2(int length, int[] a, int[] b, int[] d) {
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 11;
        }
        // carry can be 0, 1 or 2, because each step adds three words. For example, a, b and d all
        // {0xFFFFFFFF} give d {0xFFFFFFFD} and carry 2.
        long carry = 0L;
        for (int i = 0; i < length; i++) {
            long x = a[i] & 0xffffffffL;

            // Consistency checks on the shared counters; they do not affect the sum.
            int fixedLocal = fixedValue();
            if (fixedLocal * (baseOffset + fixedLocal) % modulus != 0) {
                counter = fixedValue();
                checkValue = 95;
            }

            long y = b[i];
            int counterValue = counter;
            if (counterValue * (unitValue() + counterValue) % modulus != 0) {
                counter = 69;
                checkValue = fixedValue();
                counterValue = counter;
                if (counterValue * (baseOffset + counterValue) % modulus != 0) {
                    counter = 34;
                    checkValue = fixedValue();
                }
            }

            long pair = x + (y & 0xffffffffL);
            long z = d[i];
            long sum = carry + (pair + (0xffffffffL & z));
            int word = (int) sum;

            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counterValue = counter;
                if (counterValue * (unitValue() + counterValue) % modulus != 0) {
                    counter = 72;
                    checkValue = fixedValue();
                }
                counter = fixedValue();
                checkValue = 1;
            }

            // d is both an addend and the output; its old word was read into z before it is
            // replaced here.
            d[i] = word;
            carry = sum >>> 32;
        }
        return (int) carry;
    }
    // State updated by the opaque checks below; results never depend on it.
    public static int baseOffset13 = 0x1;
    /**
     * counter13, baseOffset13 and modulus13 are the guard state of the next few methods, which
     * still write the shared checkValue as well.
     */
    public static int counter13 = 0x34;
    public static int modulus13 = 0x2;

    // Writes x - 1 into z over y words; returns 0 when the borrow stops, -1 when it runs out.
    public static int dup(int y, int[] x, int[] z) {
        if (counter13 * (baseOffset13 + counter13) % modulus13 != 0) {
            counter13 = nextCounterValue();
            checkValue = 0x3d;
        }
        // First phase: z[i] = x[i] - 1, continuing only while a word was 0 and so wrapped to -1.
        // Example: x {0, 5, 7} with y 3 gives z {0xFFFFFFFF, 4, 7} and returns 0; y 0 writes
        // nothing and returns -1.
        int i = 0;
        while (i < y) {
            int value = x[i] - 1;
            z[i] = value;
            if (counter13 * (baseOffset13 + counter13) % modulus13 != 0) {
                counter13 = 0x53;
                checkValue = 0x24;
            }
            ++i;
            if (value != -1) {
                // No further borrow: copy the remaining words unchanged.
                while (i < y) {
                    int word = x[i];
                    if ((counter13 + baseOffset13) * counter13 % modulus13 != checkValue) {
                        counter13 = 0x35;
                        checkValue = 0x2e;
                    }
                    z[i] = word;
                    ++i;
                }
                return 0;
            }
            // These writes run only while the borrow continues; they leave counter13 at 52 and do
            // not touch z.
            counter13 = nextCounterValue();
            counter13 = nextCounterValue();
            if ((baseOffset13 + counter13) * counter13 % modulus13 != checkValue) {
                counter13 = 0x1f;
                checkValue = nextCounterValue();
            }
            counter13 = nextCounterValue();
        }
        return -1;
    }

    // Adds the 64-bit value i into z[idx] and z[idx + 1], propagating any carry further up.
    public static int addWithCarry(int y, long i, int[] z, int idx) {
        if ((baseOffset13 + counter13) * counter13 % modulus13 != checkValue) {
            counter13 = 0x5c;
            checkValue = nextCounterValue();
        }
        int low = idx + 0;
        int newValue = z[low];
        if ((baseOffset13 + counter13) * counter13 % modulus13 != checkValue) {
            counter13 = 0x15;
            checkValue = 0x34;
        }
        // The unsigned 64-bit i is added in two halves: the low half here, and the high half with
        // this carry into z[idx + 1].
        long l1 = (newValue & 0xFFFFFFFFL) + (i & 0xFFFFFFFFL);
        z[low] = (int) l1;
        long l2 = l1 >>> 32;
        if ((baseOffset13 + counter13) * counter13 % modulus13 != checkValue) {
            counter13 = 0x11;
            checkValue = nextCounterValue();
        }
        int high = idx + 1;
        if (counter13 * (baseOffset13 + counter13) % modulus13 != 0) {
            counter13 = 0x38;
            checkValue = 0x2a;
        }
        long l3 = l2 + ((0xFFFFFFFFL & z[high]) + (i >>> 32));
        if (counter13 * (baseOffset13 + counter13) % modulus13 != 0) {
            counter13 = nextCounterValue();
            checkValue = nextCounterValue();
        }
        z[high] = (int) l3;
        counter13 = nextCounterValue();
        counter13 = 0x44;
        counter13 = 0x2a;
        // A carry out of z[idx + 1] goes to incrementAt from z[idx + 2], with y counted from idx;
        // the result is 0 or 1. Example: z {0xFFFFFFFF, 0, 3}, i 1 and idx 0 give {0, 1, 3} and 0.
        return l3 >>> 32 != 0L ? incrementAt(y, z, idx, 0x2) : 0;
    }

    /**
     * Returns 2, the divisor of two of the guard checks in addWordAndOneAt.
     */
    public static int modulusConstant() {
        return 0x2;
    }

    // Adds the word x into z[idx + pos], then adds the carry plus one into the next word.
    public static int addWordAndOneAt(int y, int x, int[] z, int idx, int pos) {
        if ((counter13 + baseOffset13) * counter13 % modulus13 != checkValue) {
            counter13 = nextCounterValue();
            checkValue = nextCounterValue();
        }
        // Adds x + 2^32 to the number at idx + pos: x goes into the first word, and one plus the
        // carry into the second.
        int index = idx + pos;
        long l = z[index] & 0xFFFFFFFFL;
        if (counter13 * (baseOffset13 + counter13) % modulusConstant() != 0) {
            counter13 = 0x51;
            checkValue = nextCounterValue();
        }
        long l2 = l + (x & 0xFFFFFFFFL);
        z[index] = (int) l2;
        long l1 = l2 >>> 32;
        if ((counter13 + baseOffset13) * counter13 % modulusConstant() != checkValue) {
            counter13 = 0x61;
            checkValue = 0x29;
        }
        ++index;
        long next = z[index] & 0xFFFFFFFFL;
        int current = counter13;
        if (current * (baseOffsetValue() + current) % modulus13 != 0) {
            counter13 = nextCounterValue();
            checkValue = nextCounterValue();
        }
        // l1 is 0 or 1 and next + 1 is at most 2^32, so l3 >>> 32 is 0 or 1.
        long l3 = l1 + (next + 1L);
        z[index] = (int) l3;
        // Example: z {5, 0xFFFFFFFF, 0}, x 1, idx 0, pos 0 and y 3. The first word becomes 6, the
        // second wraps to 0, and incrementAt turns index 2 into 1, so the method returns 0.
        return l3 >>> 32 != 0L ? incrementAt(y, z, idx, pos + 2) : 0;
    }

    /**
     * Throws ex as it is, checked or not. The cast to the type parameter T is unchecked and
     * erased, so nothing is wrapped or converted. The declared RuntimeException return lets a
     * catch block end with throw rethrow$(ex). The method never returns normally.
     */
    protected static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
        throw (T) ex;
    }

    /** z[zOff + i] = x * y[yOff + i] for i below len, with the carry; returns the top word. */
    public static int multiplyAddRow(int len, int x, int[] y, int yOff, int[] z, int zOff) {
        // Overwrites z rather than adding to it. c carries the high half, and the largest step,
        // (2^32 - 1)^2 + (2^32 - 1), fits an unsigned long. len must be at least 1, as the
        // do-while handles one word first. Example: x 2 and y {0xFFFFFFFF} give z {0xFFFFFFFE} and
        // return 1.
        long c = 0, xVal = x & 0xffffffffL;
        int i = 0;
        do {
            c += xVal * (y[yOff + i] & 0xffffffffL);
            z[zOff + i] = (int) c;
            c >>>= 32;
        } while (++i < len);
        return (int) c;
    }

    /** Adds x[xPos] times x[0 .. xPos-1] into z from index xPos; returns the carry word. */
    public static int multiplyAccumulate(int[] x, int xPos, int[] z) {
        // Touches z[xPos] .. z[2 * xPos - 1], and the returned carry belongs at z[2 * xPos], where
        // squareWords adds it. With xPos 0 the do-while still runs once and adds x[0]^2 at z[0].
        // Example: x {3, 2}, xPos 1 and z {0, 0, 0} give z[1] = 6 and return 0.
        long c = 0, xVal = x[xPos] & 0xffffffffL;
        int i = 0;
        do {
            c += xVal * (x[i] & 0xffffffffL) + (z[xPos + i] & 0xffffffffL);
            z[xPos + i] = (int) c;
            c >>>= 32;
        } while (++i < xPos);
        return (int) c;
    }

    /** Adds one to z from zOff + zPos on while it carries; returns the carry out of word len - 1. */
    public static int incrementAt(int len, int[] z, int zOff, int zPos) {
        // len counts from zOff, so words zOff + zPos .. zOff + len - 1 can change, and zPos >= len
        // returns 1 at once. Example: z {0xFFFFFFFF, 1} from position 0 with len 2 becomes {0, 2}
        // and returns 0.
        for (int i = zPos; i < len; ++i) {
            if (++z[zOff + i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** Subtracts one from z from zOff + zPos on while it borrows; returns -1 for a borrow out of word len - 1. */
    public static int decrementWords(int len, int[] z, int zOff, int zPos) {
        // --z wraps only 0 to -1, so only zeros pass the borrow on. Example: {0, 4} from position
        // 0 with len 2 becomes {0xFFFFFFFF, 3} and returns 0; zPos >= len returns -1 without
        // changing anything.
        for (int i = zPos; i < len; ++i) {
            if (--z[zOff + i] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * decrementWords with offset 0, so len is an absolute end index into z.
     */
    public static int countDown(int len, int[] z, int zPos) {
        return decrementWords(len, z, 0, zPos);
    }

    /** True when x >= y, both len words, unsigned. */
    public static boolean compareArrays(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; --i) {
            // Flipping bit 31 maps unsigned order onto signed order: 0xFFFFFFFF becomes
            // 0x7FFFFFFF, the largest int, and 0 becomes Integer.MIN_VALUE. The scan runs from the
            // top word, and equal arrays, or len 0, give true.
            int xi = x[i] ^ Integer.MIN_VALUE, yi = y[i] ^ Integer.MIN_VALUE;
            if (xi != yi) {
                return xi > yi;
            }
        }
        return true;
    }

    /** z[zOff..] += x * y[yOff..] over len words; returns the carry word. */
    public static int multiplyWordAddTo(int len, int x, int[] y, int yOff, int[] z, int zOff) {
        long c = 0, xVal = x & 0xffffffffL;
        for (int i = 0; i < len; ++i) {
            // The step maximum, (2^32 - 1)^2 + 2(2^32 - 1), equals 2^64 - 1, so c never loses
            // bits. Unlike multiplyAddRow, len 0 is allowed and returns 0.
            c += xVal * (y[yOff + i] & 0xffffffffL) + (z[zOff + i] & 0xffffffffL);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] += a * x + b * y over len words; returns the carry word. */
    public static int multiplyBothAddTo(int len, int a, int[] x, int b, int[] y, int[] z, int zOff) {
        long c = 0, aVal = a & 0xffffffffL, bVal = b & 0xffffffffL;
        for (int i = 0; i < len; ++i) {
            // Each step adds both products, the old z word and the carry before keeping the low 32
            // bits. Example: a 2, x {3}, b 4, y {5} and z {1}: 6 + 20 + 1 = 27 is stored and 0 is
            // returned.
            c += aVal * (x[i] & 0xffffffffL) + bVal * (y[i] & 0xffffffffL) + (z[zOff + i] & 0xffffffffL);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = x + 1 over len words; returns the carry. */
    public static int addWordArrays(int len, int[] x, int[] z) {
        // c starts at 1, which is the added one, and it acts as the first carry. Example: x
        // {0xFFFFFFFF, 0} gives z {0, 1} and returns 0; len 0 returns 1.
        long c = 1;
        for (int i = 0; i < len; ++i) {
            c += x[i] & 0xffffffffL;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z += x over len words; returns the carry. */
    public static int adder(int len, int[] x, int[] z) {
        // Same as multiplyAddArrays with both offsets 0.
        return multiplyAddArrays(len, x, 0, z, 0);
    }

    /** z[zOff..] += x[xOff..] over len words; returns the carry. */
    public static int multiplyAddArrays(int len, int[] x, int xOff, int[] z, int zOff) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            // Only addition happens here. Two words and a carry stay below 2^33, so c after the
            // shift is 0 or 1.
            c += (x[xOff + i] & 0xffffffffL) + (z[zOff + i] & 0xffffffffL);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] -= x[xOff..] over len words; returns -1 on a borrow, else 0. */
    public static int subtractArrayWords(int len, int[] x, int xOff, int[] z, int zOff) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            // c is the running borrow, and >> keeps the sign, so a negative difference leaves -1.
            // Example: z {0, 1} minus x {1, 0} becomes {0xFFFFFFFF, 0} and returns 0.
            c += (z[zOff + i] & 0xffffffffL) - (x[xOff + i] & 0xffffffffL);
            z[zOff + i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /** z = x - y over len words; returns -1 on a borrow, else 0. */
    public static int subtractWithBorrow(int len, int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            // Same scheme as subtractArrayWords, but into a separate z without offsets. z may be x
            // or y, since each index is read first.
            c += (x[i] & 0xffffffffL) - (y[i] & 0xffffffffL);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /** z -= 1 over len words; returns -1 on a borrow, else 0. */
    public static int decrement(int len, int[] z) {
        // Starts at z[0] with len as the end. Example: {0} with len 1 becomes {0xFFFFFFFF} and
        // returns -1.
        return decrementWords(len, z, 0, 0);
    }

    /**
     * True when x[0] .. x[len - 1] are all 0; a len of 0 or less gives true without reading x.
     */
    public static boolean isAllZero(int len, int[] x) {
        for (int i = 0; i < len; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /** z = x >> 1 over len words, c's low bit entering at the top; returns the bit shifted out, in bit 31. */
    public static int shiftDownOneBit(int len, int[] x, int c, int[] z) {
        // Runs from the top word, so each word's bit 0, kept in c, becomes bit 31 of the word
        // below. Example: x {3, 2} with c 0 gives z {1, 1} and returns 0x80000000.
        for (int i = len - 1; i >= 0; --i) {
            int next = x[i];
            z[i] = (next >>> 1) | (c << 31);
            c = next;
        }
        return c << 31;
    }

    /** z = x << 1 over len words, c's bit 31 entering at the bottom; returns the bit shifted out. */
    public static int shiftUpOneBit(int len, int[] x, int c, int[] z) {
        // Example: x {0x80000000, 1} with c 0 gives z {0, 3} and returns 0. z may be x, since each
        // word is read before it is written.
        for (int i = 0; i < len; ++i) {
            int next = x[i];
            z[i] = (next << 1) | (c >>> 31);
            c = next;
        }
        return c >>> 31;
    }

    /** z[zOff..] = x[xOff..] >> bits (0 < bits < 32) over len words, c entering at the top; returns the bits shifted out, high-aligned. */
    public static int shiftWords(int len, int[] x, int xOff, int bits, int c, int[] z, int zOff) {
        for (int i = len - 1; i >= 0; --i) {
            int next = x[xOff + i];
            // c << -bits shifts by 32 - bits, as Java uses only the low five bits of a shift
            // count. At bits 0 the whole of c would be ORed in, hence the 0 < bits bound.
            z[zOff + i] = (next >>> bits) | (c << -bits);
            c = next;
        }
        return c << -bits;
    }

    /** The value of x (0 <= x < 2^bits) in (bits + 31) / 32 words, lowest first. */
    public static int[] toWordArray(int bits, java.math.BigInteger x) {
        // A negative x, or one longer than bits, is rejected. Example: bits 40 and x = 2^33 + 5
        // give the two words {5, 2}; bits 0 with x 0 gives an empty array.
        if (x.signum() < 0 || x.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[(bits + 31) >> 5];
        for (int i = 0; i < z.length; ++i) {
            // intValue keeps the low 32 bits of the non-negative x as the word's bit pattern, and
            // shiftRight(32) drops them for the next pass.
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        return z;
    }

    // Constants of the guard checks; no result depends on them.
    public static int unitValue() { return 1; }
    /**
     * Like unitValue, this method and the four below it return 1, the step term in the guard
     * expressions.
     */
    public static int offsetValue() { return 1; }
    public static int guardStepValue() { return 1; }
    public static int currentGuardOffset() { return 1; }
    public static int baseOffsetValue() { return 1; }
    public static int guardBias() { return 1; }
    /**
     * radix, guardModulus, guardModulusValue and modulusValue return 2, the divisor the guard
     * expressions use with them.
     */
    public static int radix() { return 2; }
    public static int guardModulus() { return 2; }
    public static int guardModulusValue() { return 2; }
    public static int modulusValue() { return 2; }
    /**
     * These four return 0, the remainder of an even product modulo 2, and serve as the expected
     * value in some checks.
     */
    public static int zeroWord() { return 0; }
    public static int guardTarget() { return 0; }
    public static int guardTargetValue() { return 0; }
    public static int expectedRemainder() { return 0; }
    public static int expectedCheckValue() { return 0; }
    /**
     * nextGuard, nextGuardValue, inverseValue and nextCounterValue return 52, the same as the
     * initial guardSeed, guardValue and counter13 (0x34). 52 * 53 is even, so checks that reset a
     * guard field to one of them stay false with divisor 2.
     */
    public static int nextGuard() { return 52; }
    public static int nextGuardValue() { return 52; }
    public static int inverseValue() { return 52; }
    public static int nextCounterValue() { return 52; }
}
