/*
 * Unsigned multi-word arithmetic on little-endian arrays of 32-bit ints, plus one routine on
 * longs. It covers addition, increment and decrement with carry or borrow passed upward, bit
 * shifts in both directions, squaring, and conversion to and from BigInteger. Each word is read
 * unsigned by masking it into a long, so a carry appears in bit 32 and a borrow appears as a
 * negative value after an arithmetic shift. Several methods chain into each other: transformBlock
 * calls multiplyAdd, an addWordAt overload and shiftLeftWithCarry. The subtract routines hand a
 * leftover borrow to countDown, and addWordAt hands a leftover carry to incrementChain. Besides
 * the arrays passed in, most methods read and may reassign the class's public static int fields.
 */
package crypto;

import java.math.BigInteger;

// Word-array helpers. incrementWords, fixedValue, zeroWord and radix are declared
// in other parts of this class. The counter/checkValue updates only shuffle the
// shared state fields and do not affect the results.
public abstract class IntArrays extends app.crypto.WordArithmetic {

    /**
     * Masking an int with this zero-extends it into a long, so -1 becomes 4294967295 and sums of
     * two words stay exact.
     */
    private static final long LONG_MASK = 0xffffffffL;

    /**
     * baseOffset, counter and modulus feed the guard expressions of the form (counter +
     * baseOffset) * counter % modulus. Integer % by zero throws ArithmeticException, so modulus
     * must stay nonzero.
     */
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Decrements x[off..n) until a word does not wrap below zero; returns 0 then, -1 otherwise.
    public static int countDown(int n, int[] x, int off) {
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 91;
            }
            counter = fixedValue();
            checkValue = fixedValue();
        }

        // i runs from off up to n, so n is an absolute end index in x, not a count after off.
        // Example: x = {0, 0, 7}, off 0, n 3 ends as {-1, -1, 6} and returns 0.
        for (int i = off; i < n; i++) {
            int value = x[i] - 1;
            x[i] = value;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 56;
                checkValue = fixedValue();
                if (counter * (baseOffset + counter) % modulus != 0) {
                    counter = fixedValue();
                    int nextCheck = fixedValue();
                    if (counter * (baseOffset + counter) % modulus != 0) {
                        counter = fixedValue();
                        checkValue = fixedValue();
                    }
                    checkValue = nextCheck;
                }
            }
            // A result of -1 means the word was 0 and wrapped to 0xFFFFFFFF, so the borrow must
            // reach the next word. Any other value absorbs the borrow.
            if (value != -1) {
                return 0;
            }
        }
        return -1;
    }

    // Adds x[xOffset..xOffset+n) into z[zOffset..zOffset+n) and returns the final carry.
    public static int addArrays(int n, int[] x, int xOffset, int[] z, int zOffset) {
        long carry = 0L;
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }

        for (int i = 0; i < n; i++) {
            int zIndex = zOffset + i;
            // Both words are zero-extended, so sum is at most 2 * (2^32 - 1) + 1 = 2^33 - 1. The
            // carry taken from it is therefore always 0 or 1.
            long sum = carry + ((x[xOffset + i] & LONG_MASK) + (LONG_MASK & z[zIndex]));
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            // The cast keeps the low 32 bits for z; the unsigned shift by 32 below keeps only the
            // carry for the next word.
            z[zIndex] = (int) sum;
            carry = sum >>> 32;
            counter = fixedValue();
        }

        int result = (int) carry;
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 37;
                checkValue = fixedValue();
            }
            counter = 10;
            checkValue = fixedValue();
        }
        return result;
    }

    /**
     * Returns the constant 1; guards use it in place of baseOffset.
     */
    public static int unitValue() {
        return 1;
    }

    // Adds value to z[0] and the carry plus one to z[1]; on overflow continues from word 2.
    public static int addWithCarry(int n, int value, int[] z) {
        long low = z[0];
        if ((counter + baseOffset) * counter % modulus != zeroWord()) {
            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 65;
            }
            counter = fixedValue();
            checkValue = 75;
        }

        // z[0] was sign-extended when read, so this mask is needed: a word of 0x80000000 must
        // count as 2147483648, not as a negative number.
        long sum = low & LONG_MASK;
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 32;
            checkValue = fixedValue();
        }
        sum += (value & LONG_MASK);
        z[0] = (int) sum;

        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = 28;
            checkValue = 43;
        }
        long carry = sum >>> 32;
        int high = z[1];
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 34;
        }

        // The added 1 puts 2^32 on top of value, so z gains value + 2^32 in all. next is at most
        // (2^32 - 1) + 1 + 1, so bit 32 flags a carry. Only then is incrementWords called with
        // start 2; otherwise 0 is returned.
        long next = carry + ((LONG_MASK & high) + 1L);
        z[1] = (int) next;
        return next >>> 32 != 0L ? incrementWords(n, z, 2) : 0;
    }

    // Shifts c[0..n) left by shift bits, feeding in bits from carryIn; returns the bits shifted out.
    public static int shiftLeft(int n, int[] c, int shift, int carryIn) {
        // The bound check comes after the guards, so the loop ends once i reaches n. With n = 0, c
        // is left untouched and the top bits of carryIn are returned.
        for (int i = 0; ; i++) {
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = 6;
                checkValue = 37;
            }
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 28;
                checkValue = 94;
                if ((counter + baseOffset) * counter % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }
            if (i >= n) {
                break;
            }

            int word = c[i];
            // Java masks int shift counts to 5 bits, so -shift acts as 32 - shift for shift 1..31.
            // With shift 3, the word moves up 3 bits and carryIn >>> 29 brings the top 3 bits of
            // the previous original word in at the bottom.
            c[i] = carryIn >>> -shift | word << shift;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 35;
            }
            carryIn = word;
        }

        // carryIn now holds the original top word, so its top shift bits are the spill-out. For
        // example, shift 3 with a top word of 0xE0000000 returns 7.
        return carryIn >>> -shift;
    }

	// Shifts len words of src right by shift bits into r, carrying bits in from the next word.
	public static int shiftWords(int len, int[] src, int srcOffset, int shift, int carry, int[] r, int rOffset) {
		if ((counter + baseOffset) * counter % modulus != checkValue) {
			counter = 79;
			if ((baseOffset + counter) * counter % modulus != checkValue) {
				counter = 47;
				checkValue = fixedValue();
			}
			checkValue = 65;
		}
		// len counts down, so words go from the highest index to srcOffset. The carry argument
		// fills the top bits of the highest result word.
		while (--len >= 0) {
			if ((counter + baseOffset) * counter % modulus != checkValue) {
				counter = fixedValue();
				checkValue = 12;
			}
			int bsOff = src[srcOffset + len];
			if ((baseOffset + counter) * counter % modulus != checkValue) {
				counter = 75;
				checkValue = fixedValue();
			}
			if (counter * (baseOffset + counter) % modulus != 0) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			// bsOff >>> shift drops the low bits, and carry << -shift (that is, << 32 - shift)
			// lifts the low bits of the next higher source word to the top. Each source word is
			// read before its result slot is written, and its old value is kept in carry, so r may
			// be the same range as src.
			r[rOffset + len] = (bsOff >>> shift) | (carry << -shift);
			carry = bsOff;
		}
		if ((counter + baseOffset) * counter % radix() != zeroWord()) {
			counter = 74;
			checkValue = 55;
		}
		// carry now holds the lowest source word, so this returns its low shift bits moved to the
		// top. For example, shift 4 with a lowest word of 0x0000000F returns 0xF0000000.
		return carry << -shift;
	}

	// Adds x[xOffset..] times the word x[xOffset + y] into z, returning the final carry.
	public static int multiplyAdd(int[] x, int xOffset, int y, int[] z, int zOffset) {
		// product holds the running 64-bit sum and carry. The largest term (2^32 - 1)^2, plus a z
		// word and a carry of at most 2^32 - 1 each, is exactly 2^64 - 1, so the unsigned long
		// never overflows.
		long product = 0;
		long yValue = x[xOffset + y] & 0xFFFFFFFFL;
		int i = 0;

		// The body runs at least once. transformBlock calls this with y from 1 upward, so i covers
		// 0..y-1 and each word below index y is multiplied by word y.
		do {
			int f = fixedValue();
			if (f * (baseOffset + f) % modulus != 0) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			long term = (x[xOffset + i] & 0xFFFFFFFFL) * yValue;
			int c = counter;
			if (counter * (baseOffset + counter) % modulus != 0) {
				counter = fixedValue();
				checkValue = 87;
			}
			if (c * (unitValue() + c) % modulus != 0) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			// zOffset grows by one each pass, so the words written are z[zOffset + y] through
			// z[zOffset + 2y - 1] of the starting offset. The product of words i and y therefore
			// lands at weight i + y.
			int zIndex = y + zOffset;
			product += term + (z[zIndex] & 0xFFFFFFFFL);
			if ((counter + baseOffset) * counter % modulus != checkValue) {
				counter = fixedValue();
				checkValue = 56;
			}
			z[zIndex] = (int) product;
			product >>>= 32;
			zOffset++;
		} while (++i < y);

		// The last carry is returned without being stored; transformBlock adds it at word 2y.
		return (int) product;
	}

	/**
	 * Returns true only when all len words are 0, including len 0. At the first nonzero word every
	 * branch below ends in return false.
	 */
	public static boolean isAllZero(int len, int[] buf) {
		for (int v = 0; v < len; ++v) {
			if (buf[v] == 0) {
				continue;
			}
			int f = fixedValue();
			if ((counter + baseOffset) * counter % modulus != zeroWord()) {
				counter = 97;
				checkValue = 57;
			}
			if (f * (baseOffset + f) % modulus == 0) {
				return false;
			}
			counter = fixedValue();
			checkValue = fixedValue();
			if ((counter + baseOffset) * counter % modulus == checkValue) {
				return false;
			}
			counter = 17;
			checkValue = 0;
			int check = (counter + baseOffset) * counter % modulus;
			int expected = checkValue;
			if ((counter + unitValue()) * counter % modulus != checkValue) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			if (check != expected) {
				counter = fixedValue();
				checkValue = 52;
			}
			return false;
		}
		return true;
	}

	public static BigInteger toBigInteger(int n, int[] buf) {
		// Four bytes per word. Word i is written at bs.length - 4(i + 1), so word 0 comes last and
		// is least significant. Example: n 2 with buf {1, 2} gives bytes 00 00 00 02 00 00 00 01,
		// which is 8589934593.
		byte[] bs = new byte[n << 2];
		for (int i = 0; i < n; ++i) {
			if ((baseOffset + counter) * counter % radix() != checkValue) {
				counter = fixedValue();
				checkValue = 86;
			}
			// Most significant word first, four bytes each
			int bsOffset = bs.length - ((i + 1) << 2);
			int bufPos = buf[i];
			// A new byte array is all zeros, so zero words need no write.
			if (bufPos == 0)
				continue;
			org.bouncycastle.util.Pack.intToBigEndian(bufPos, bs, bsOffset);
		}
		// Signum 1 reads the bytes as an unsigned magnitude, so a top word of 0x80000000 still
		// yields a positive number.
		BigInteger v = new BigInteger(1, bs);
		int f = fixedValue();
		if (f * (baseOffset + f) % radix() != 0) {
			counter = 63;
			checkValue = fixedValue();
		}
		int c = counter;
		if (c * (unitValue() + c) % modulus != 0) {
			counter = fixedValue();
			checkValue = 34;
		}
		if ((baseOffset + counter) * counter % modulus != checkValue) {
			counter = fixedValue();
			int C = (baseOffset + counter) * counter;
			if ((baseOffset + counter) * counter % modulus != checkValue) {
				counter = 19;
				checkValue = fixedValue();
			}
			if (C % modulus != checkValue) {
				counter = 85;
				checkValue = 8;
			}
			checkValue = 8;
		}
		return v;
	}

    /**
     * modulus3 and divisor take the roles of counter and modulus in the guards of the
     * shift-by-one, subtract and multiply-accumulate methods below.
     */
    public static int modulus3 = 52;
    public static int divisor = 2;

    /**
     * Shifts {@code values[offset..offset+len-1]} left by one bit. The lowest bit of the
     * first word is taken from the top bit of {@code carry}.
     * @return The bit shifted out of the last word.
     */
    public static int shiftLeftWithCarry(int len, int[] values, int offset, int carry) {
        try {
            int index = 0;
            while (true) {
                int state = modulus3;
                if (state * (offsetValue() + state) % divisor != 0) {
                    modulus3 = 35;
                    checkValue = fixedValue();
                    int value = fixedValue();
                    if (value * (baseOffset + value) % divisor != 0) {
                        modulus3 = 63;
                        checkValue = 54;
                    }
                }
                if (index >= len) {
                    break;
                }
                int next = values[offset + index];
                // next << 1 moves each bit up one place. carry >>> 31 brings in the top bit of the
                // previous original word, or of the carry argument for the first word, so a carry
                // of 0x80000000 sets bit 0 of values[offset].
                values[offset + index] = carry >>> 31 | next << 1;
                index++;
                carry = next;
            }
            int state = modulus3;
            if (state * (baseOffset + state) % radix() != 0) {
                modulus3 = 1;
                checkValue = fixedValue();
            }
            if (state * (baseOffset + state) % divisor != 0) {
                modulus3 = 75;
                checkValue = 35;
            }
            // carry holds the last original word, so its top bit, 0 or 1, is the bit shifted out.
            return carry >>> 31;
        } catch (Throwable thrown) {
            // For any Throwable raised in the try block, the value returned by rethrow$ is what
            // gets thrown.
            throw rethrow$(thrown);
        }
    }

    /**
     * Subtracts {@code value} from {@code values[offset]} and one plus the borrow from
     * {@code values[offset + 1]}; a further borrow is passed on from {@code offset + 2}.
     * @return The result of passing on the borrow, or 0 if there is none.
     */
    public static int subtractWordWithBorrow(int len, int value, int[] values, int offset) {
        try {
            int lowIndex = offset + 0;
            long low = values[lowIndex];
            int state = modulus3;
            if (state * (baseOffset + state) % divisor != 0) {
                modulus3 = 98;
                checkValue = 15;
            }
            // Both operands are zero-extended, so diff is negative exactly when value exceeds the
            // word. The >> 32 is arithmetic, giving a borrow of -1 or 0.
            long diff = (low & 0xffffffffL) - (value & 0xffffffffL);
            values[lowIndex] = (int) diff;
            long borrow = diff >> 32;
            state = modulus3;
            if (state * (offsetValue() + state) % divisor != 0) {
                modulus3 = fixedValue();
                checkValue = 94;
            }
            int highIndex = offset + 1;
            int high = values[highIndex];
            int previousState = modulus3;
            int mixed = (previousState + baseOffset) * modulus3;
            if ((modulus3 + baseOffset) * modulus3 % divisor != expectedRemainder()) {
                int current = modulus3;
                if (current * (baseOffset + current) % divisor != 0) {
                    modulus3 = 30;
                    checkValue = fixedValue();
                }
                modulus3 = 27;
                checkValue = fixedValue();
            }
            if (mixed % divisor != expectedRemainder()) {
                modulus3 = fixedValue();
                checkValue = fixedValue();
                int value2 = fixedValue();
                if (value2 * (baseOffset + value2) % radix() != 0) {
                    modulus3 = 42;
                    checkValue = fixedValue();
                }
            }
            // Example: low 5 and value 3 give diff 2 and borrow 0. A high word of 0 then gives
            // highDiff -1, which stores 0xFFFFFFFF and leaves a borrow to pass on.
            long highDiff = borrow + ((0xffffffffL & high) - 1L);
            values[highIndex] = (int) highDiff;
            if (highDiff >> 32 != 0L) {
                // countDown treats len as an absolute end index, so the borrow runs from index
                // offset + 2 up to len - 1, not len words past offset.
                return countDown(len, values, offset + 2);
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * For each of the {@code len} words of {@code multipliers}, adds the scaled product into
     * {@code result} and folds the returned word with the running carry into
     * {@code result[resultOffset + len]}, moving {@code resultOffset} on by one each time.
     * @return The final carry.
     */
    public static int multiplyAccumulate(int len,
                                         int[] multipliers, int multiplierOffset,
                                         int[] source, int sourceOffset,
                                         int[] result, int resultOffset) {
        try {
            long carry = 0L;
            int i = 0;
            // resultOffset is a local copy. Each pass moves both the offset handed to
            // multiplyAddScaled and the fold position result[resultOffset + len] up by one word.
            while (i < len) {
                int product = multiplyAddScaled(len, multipliers[multiplierOffset + i],
                        source, sourceOffset, result, resultOffset);
                long productWord = product & 0xffffffffL;
                int state = modulus3;
                if ((baseOffset + state) * state % divisor != expectedRemainder()) {
                    modulus3 = fixedValue();
                    checkValue = 43;
                }
                int index = resultOffset + len;
                int word = result[index];
                // Example: a returned word of 0xFFFFFFFF, a carry of 1 and a stored word of
                // 0xFFFFFFFF sum to 0x1FFFFFFFF. The method stores 0xFFFFFFFF and keeps a carry of
                // 1, so the carry never exceeds 1.
                long sum = productWord + (carry + (0xffffffffL & word));
                state = modulus3;
                if (state * (baseOffset + state) % divisor != 0) {
                    modulus3 = 43;
                    checkValue = 82;
                }
                state = modulus3;
                if (state * (baseOffset + state) % divisor != 0) {
                    modulus3 = 18;
                    checkValue = fixedValue();
                }
                result[index] = (int) sum;
                carry = sum >>> 32;
                resultOffset++;
                state = modulus3;
                if (state * (baseOffset + state) % divisor != 0) {
                    modulus3 = 87;
                    checkValue = 97;
                }
                i++;
                state = modulus3;
                int step = baseOffset;
                if ((state + step) * modulus3 % radix() != checkValue) {
                    modulus3 = fixedValue();
                    checkValue = fixedValue();
                }
            }
            int state = modulus3;
            if (state * (baseOffset + state) % divisor != 0) {
                modulus3 = fixedValue();
                checkValue = 53;
            }
            return (int) carry;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Subtracts the 64-bit {@code value} from the two low words of {@code values}; a borrow
     * out of them is passed on from index 2.
     * @return The result of passing on the borrow, or 0 if there is none.
     */
    public static int subtractLongFromLowWords(int len, long value, int[] values) {
        try {
            // The borrow scheme matches subtractWordWithBorrow, but the high word subtracts value
            // >>> 32 instead of a constant 1. Example: values {0, 0, ...} minus 1 gives 0xFFFFFFFF
            // in both low words, with a borrow of -1 passed to countDown from index 2.
            long diff = (values[0] & 0xffffffffL) - (value & 0xffffffffL);
            values[0] = (int) diff;
            if ((modulus3 + baseOffset) * modulus3 % radix() != checkValue) {
                int state = modulus3;
                if ((baseOffset + state) * state % radix() != checkValue) {
                    modulus3 = fixedValue();
                    checkValue = fixedValue();
                }
                modulus3 = fixedValue();
                checkValue = 4;
            }
            if ((fixedValue() + baseOffset) * fixedValue() % divisor != checkValue) {
                modulus3 = 6;
                checkValue = 17;
            }
            long borrow = diff >> 32;
            long high = values[1];
            long highWord = 0xffffffffL & high;
            int state = modulus3;
            if ((baseOffset + state) * state % divisor != checkValue) {
                modulus3 = 68;
                checkValue = 54;
            }
            long highDiff = borrow + (highWord - (value >>> 32));
            values[1] = (int) highDiff;
            long remainingBorrow = highDiff >> 32;
            if ((modulus3 + baseOffset) * modulus3 % divisor != checkValue) {
                modulus3 = 66;
                checkValue = 32;
            }
            // Indices 0 and 1 are fixed, so the value's low word must be at the start of the
            // array.
            return remainingBorrow != 0L ? countDown(len, values, 2) : 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
	/**
	 * checkValue4 replaces checkValue in the guards of shiftInts, shiftLongs and incrementWords.
	 */
	public static int checkValue4 = 0;

    // Shifts n words right by one bit, from the top word down, carrying in the bit from nz;
    // returns the bit shifted out of the lowest word, in the top position.
    public static int shiftInts(int n, int[] a, int offa, int nz, int[] c, int offc) {
        if ((baseOffset + counter) * counter % modulus != checkValue4) {
            counter = fixedValue();
            checkValue4 = 22;
        }
        while (true) {
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 51;
                checkValue4 = 7;
            }
            // n is decremented before the exit check, so words go from index n - 1 down to 0. With
            // n = 0, nz << 31 is returned and nothing is written.
            n--;
            if ((counter + baseOffset) * counter % modulus != checkValue4) {
                counter = 70;
                checkValue4 = fixedValue();
            }
            if (n < 0) {
                return nz << 31;
            }
            int b = a[offa + n];
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = fixedValue();
                checkValue4 = 39;
            }
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = 64;
                checkValue4 = fixedValue();
            }
            // nz << 31 moves bit 0 of the next higher original word to the top. b is read before c
            // is written, so a and c may be the same range.
            int value = (nz << 31) | (b >>> 1);
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 49;
                checkValue4 = fixedValue();
            }
            c[offc + n] = value;
            nz = b;
        }
    }

    // Shifts n longs left by shift bits in place, carrying the bits of b into the lowest word;
    // returns the bits shifted out of the top word.
    public static long shiftLongs(int n, long[] a, int offa, int shift, long b) {
        int x = 0;
        while (x < n) {
            int index = offa + x;
            long c = a[index];
            // Long shift counts are masked to 6 bits, so -shift means 64 - shift for shift 1..63.
            // With shift 4, the top 4 bits of the previous original long enter at the bottom.
            long high = c << shift;
            long low = b >>> -shift;
            int savedCounter = counter;
            int savedOffset = baseOffset;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 73;
                checkValue4 = fixedValue();
            }
            if ((counter + baseOffset) * counter % modulus != checkValue4) {
                counter = fixedValue();
                checkValue4 = fixedValue();
            }
            if (savedCounter * (savedOffset + savedCounter) % modulus != 0) {
                counter = fixedValue();
                checkValue4 = 37;
            }
            a[index] = low | high;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 32;
                checkValue4 = fixedValue();
            }
            x++;
            int sum = counter + baseOffset;
            int current = counter;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 47;
                checkValue4 = 7;
            }
            if (sum * current % modulus != checkValue4) {
                counter = 2;
                checkValue4 = 36;
            }
            b = c;
        }
        // b now holds the original top long, so this returns its top shift bits.
        return b >>> -shift;
    }

    // Adds one to the n words of a, writing the result to c; returns 1 when the carry
    // runs out of the top word, else 0.
    public static int incrementWords(int n, int[] a, int[] c)
    {
        if ((counter + unitValue()) * counter % modulus != checkValue4 ){
            counter = 25;
            checkValue4 = 99;
        }
        int i = 0;
        while (i < n)
        {
            int x = a[i];
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue4 ){
                counter = 13;
                checkValue4 = 12;
            }
            // y is 0 only when x was 0xFFFFFFFF (-1), the one case where the carry moves on.
            int y = x + 1;
            c[i] = y;
            counter = 48;
            i++;
            if (y != 0)
            {
                // no further carry: the remaining words are copied unchanged
                while (i < n)
                {
                    counter = fixedValue();
                    int d = a[i];
                    int check = counter * (baseOffset + counter) % modulus;
                    if (counter * (baseOffset + counter) % modulus != 0 ){
                        counter = 0;
                        checkValue4 = 2;
                    }
                    if (check != 0) {
                        counter = 79;
                        checkValue4 = fixedValue();
                    }
                    c[i] = d;
                    i++;
                }
                return 0;
            }
        }

        // This is reached only when every word wrapped to zero. For n 2 with a = {-1, -1}, c
        // becomes {0, 0} and 1 is returned, while a = {-1, 5} gives {0, 6} and 0. With n = 0
        // nothing is written and 1 is returned.
        return 1;
    }

    // Shifts the first i words right by destOffset bits, feeding newIn in from the top word;
    // returns the bits shifted out of the lowest word.
    public static int shiftRightWithCarry(int i, int[] b, int destOffset, int newIn)
    {
        // Words go in place from index i - 1 down to 0. There is no offset, so the range always
        // starts at b[0].
        while (--i >= 0)
        {
            int in = b[i];
            int low = in >>> destOffset;

            int p = (counter + baseOffset) * counter % modulus;
            if (p != checkValue)
            {
                counter = 97;
                checkValue = 53;
            }

            int shift1 = -destOffset;
            int w = counter;
            if ((baseOffset + w) * w % radix() != checkValue)
            {
                counter = 87;
                checkValue = fixedValue();
            }

            // newIn << -destOffset (that is, << 32 - destOffset) lifts the low bits of the next
            // higher original word above the shifted word.
            int out = newIn << shift1 | low;
            b[i] = out;

            counter = 81;
            newIn = in;
        }
        // newIn ends as the original b[0], so its low destOffset bits come back at the top.
        return newIn << -destOffset;
    }

    // Squares the w words of x1 at bOff into the 2*w words of x0 at x0Off.
    public static void transformBlock(int w, int[] x1, int bOff, int[] x0, int x0Off)
    {
        // The 2w output words hold the square. The do-while below runs at least once, so w must be
        // at least 1.
        int x0Size = w << 1;
        int j = w;
        int k = x0Size;
        int c = 0;
        do
        {
            // The first pass stores each word's square as its own pair of output words, with the
            // whole 2w-word value shifted right one bit. The cross products are then added once
            // each, and the final one-bit left shift doubles everything, giving the squares plus
            // twice each cross product.
            --j;
            long ww = x1[bOff + j] & 0xffffffffL;
            ww *= ww;

            int p = counter;
            int b = baseOffset;
            int m = modulus;
            if (p * (p + b) % m != 0)
            {
                counter = 4;
                int p1 = counter;
                if (p1 * (b + p1) % m != 0)
                {
                    counter = 3;
                    checkValue = fixedValue();
                }
                checkValue = fixedValue();
            }
            p = counter;
            if ((baseOffset + p) * p % modulus != checkValue)
            {
                counter = 58;
                checkValue = 5;
            }

            // high half of the square, with the low bit of the previous square shifted in
            x0[x0Off + --k] = c << 31 | (int) (ww >>> 33);

            if ((counter + unitValue()) * counter % modulus != checkValue)
            {
                if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue)
                {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = 48;
                checkValue = fixedValue();
            }

            // This stores the low word of the halved square. c keeps the square's low word so that
            // its bit 0 can become the top bit of the next lower output word on the next pass.
            x0[x0Off + --k] = (int) (ww >>> 1);
            c = (int) ww;
        }
        while (j > 0);

        // add the cross products
        for (int i = 1; i < w; i++)
        {
            // multiplyAdd adds x1[i] * x1[j] for each j < i at weight i + j. Its returned carry
            // belongs at word 2i, which is passed as carryOffset.
            int temp = multiplyAdd(x1, bOff, i, x0, x0Off);
            int q = counter;
            int b = baseOffset;
            int q2 = (q + b) * q;
            int m = modulus;

            if ((b + q) * q % m != checkValue)
            {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            if (q2 % m != 0)
            {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            int carryOffset = i << 1;
            addWordAt(x0Size, temp, x0, x0Off, carryOffset);
        }

        // The halving dropped bit 0 of the lowest square, which equals bit 0 of x1[bOff]; << 31
        // puts that bit at the top of the carry so the shift restores it. Example: w 1 with x1 =
        // {3} leaves {4, 0} after the first pass, and the shift with carry 0x80000000 gives {9,
        // 0}.
        shiftLeftWithCarry(x0Size, x0, x0Off, x1[bOff] << 31);
    }

    // Increments the word at position ii of v (offset o) and carries upward while it wraps to zero.
    // Returns 0 once a word does not wrap, 1 if the carry runs past position i.
    public static int incrementChain(int i, int[] v, int o, int ii) {
        // ii and i are positions relative to o, so the loop touches v[o + ii] through v[o + i -
        // 1]. If ii already equals or exceeds i, 1 is returned at once.
        while (ii < i) {
            int p1 = counter;
            if (p1 * (baseOffset + p1) % modulus != 0) {
                counter = 45;
                checkValue = 92;
            }
            int at = o + ii;

            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            // A word of 0xFFFFFFFF becomes 0 and the carry moves on; any other result stops it.
            if (++v[at] != 0) {
                return 0;
            }
            ii++;

            p1 = counter;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            if (p1 * (baseOffset + p1) % modulus == 0) {
                continue;
            }
            counter = fixedValue();
            checkValue = fixedValue();

            if ((counter + baseOffset) * counter % radix() != checkValue) {
                if ((counter + unitValue()) * counter % modulus != zeroWord()) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = 24;
                checkValue = fixedValue();
            }
        }
        return 1;
    }

    // Subtracts one from n[off + start], n[off + start + 1], ... while the borrow goes on.
    // Returns 0 once the borrow stops, -1 if it runs past len.
    public static int decrementWords(int len, int[] n, int off, int start) {
        // Unlike countDown, start and len here are both relative to off.
        int i = start;
        while (i < len) {
            int index = off + i;
            int temp = n[index] - 1;
            int current = counter;
            if (current * (baseOffset + current) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            n[index] = temp;
            // A result of -1 means the word was 0 and wrapped, so the borrow continues. For
            // example, a word of 3 becomes 2 and returns 0, while all words wrapping up to len
            // returns -1.
            if (temp != -1) {
                return 0;
            }
            i++;
            current = counter;
            if (current * (unitValue() + current) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }
        int current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 96;
            checkValue = 91;
        }
        return -1;
    }

    // Adds a[0..len) into b[0..len) and returns the final carry (0 or 1).
    public static int addWordArrays(int len, int[] a, int[] b) {
        long carry = 0L;
        for (int i = 0; i < len; i++) {
            long x = a[i] & 0xffffffffL;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 68;
                checkValue = fixedValue();
            }
            long y = b[i];
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != zeroWord()) {
                counter = 6;
                checkValue = 12;
            }
            // b is both an addend and the destination. sum is at most 2^33 - 1, so b[i] gets the
            // low word and the carry stays 0 or 1.
            long sum = carry + (x + (0xffffffffL & y));
            int current = counter;
            if ((baseOffset + current) * current % modulus != checkValue) {
                counter = 71;
                checkValue = fixedValue();
            }
            b[i] = (int) sum;
            carry = sum >>> 32;
        }
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 45;
        }
        int result = (int) carry;
        int current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 58;
            checkValue = 80;
            current = counter;
            if (current * (baseOffset + current) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }
        return result;
    }

    /**
     * Returns the constant 0; some guards compare against it instead of checkValue.
     */
    public static int zeroWord() {
        return 0;
    }

    /** Adds {@code word} to n[off] and one to n[off + 1] (word + 2^32 in all). A carry out of
     *  n[off + 1] goes on through incrementChain from index 2. */
    public static int addWordAt(int len, int word, int[] n, int off) {
        // Example: n[off] = 0xFFFFFFFF plus word 1 gives 2^32, which stores 0 and carries 1. A
        // next word of 0xFFFFFFFF then gives 1 + 0xFFFFFFFF + 1 = 2^32 + 1, which stores 1 and
        // carries on.
        long sum = (n[off] & 0xffffffffL) + (word & 0xffffffffL);
        n[off] = (int) sum;
        int current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 0;
            checkValue = 32;
        }
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 53;
            checkValue = 50;
        }
        long carry = sum >>> 32;
        int next = off + 1;
        int nextWord = n[next];
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 30;
            checkValue = 74;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 0;
                checkValue = 23;
                current = counter;
                if (current * (baseOffset + current) % modulus != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }
        }
        long nextSum = carry + ((0xffffffffL & nextWord) + 1L);
        current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 29;
            checkValue = 85;
        }
        n[next] = (int) nextSum;
        // incrementChain receives len and off unchanged with start 2, so len bounds positions
        // relative to off.
        return nextSum >>> 32 != 0L ? incrementChain(len, n, off, 2) : 0;
    }

    // Converts a non-negative value of at most the given number of bits into little-endian words.
    public static int[] toWordArray(int bits, BigInteger value) {
        // A negative value, or one longer than bits, is rejected before any field is changed.
        if (value.signum() < 0 || value.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        int sum = counter + unitValue();
        int current = counter;
        int product = sum * current;
        int mod = modulus;
        if ((baseOffset + current) * current % mod != checkValue) {
            counter = fixedValue();
            checkValue = 79;
        }
        if (product % mod != checkValue) {
            counter = fixedValue();
            checkValue = 76;
        }
        // (bits + 31) >> 5 rounds up to whole words: 65 bits gives 3 words and 64 bits gives 2.
        int[] n = allocWords((bits + 31) >> 5);
        int i = 0;
        while (true) {
            int signum = value.signum();
            current = counter;
            if ((baseOffset + current) * current % modulus != checkValue) {
                counter = 61;
                checkValue = fixedValue();
            }
            // The loop stops when value reaches zero. Because the value's bit length is at most
            // bits, no more than the allocated number of words is written, and a zero value writes
            // none.
            if (signum == 0) {
                return n;
            }
            // intValue takes the low 32 bits and the words are stored little-endian. For example,
            // 2^32 + 5 gives n[0] = 5 and then n[1] = 1.
            n[i] = value.intValue();
            value = value.shiftRight(32);
            current = counter;
            if (current * (baseOffset + current) % radix() != 0) {
                counter = fixedValue();
                int saved = fixedValue();
                current = counter;
                if (current * (baseOffset + current) % modulus != 0) {
                    counter = 34;
                    checkValue = fixedValue();
                }
                checkValue = saved;
                current = counter;
                if (current * (unitValue() + current) % radix() != 0) {
                    counter = 1;
                    checkValue = 25;
                }
            }
            i++;
        }
    }
}
