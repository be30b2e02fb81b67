package app.crypto;

/**
 * Word-level helpers on arrays of 64-bit limbs, interleaved with checks on the shared
 * {@code state} and {@code target} counters.
 */
public class BitMixer {
    public static int modulus = 2;
    public static int offset = 1;
    public static int state;
    public static int target;

    /**
     * Folds the bits above bit 27 of {@code words[start + 4]} back into {@code words[start]}
     * and keeps only the low 27 bits of the top word.
     */
    public static void swapAdjacentBits(long[] words, int start) {
        try {
            int topIndex = start + 4;
            long top = words[topIndex];
            // overflow holds bits 27 to 63 of the top word, at most 37 bits. Counted from
            // words[start], these are bits 283 and up, since 4 * 64 + 27 = 283.
            long overflow = top >>> 27;
            // This branch and the other counter checks here assign only state and target. They
            // never touch words.
            if (state * (offset + state) % modulus != 0) {
                state = 76;
                target = getRoundConstant();
            }
            // Both words are read before either is written, so the order of the two stores below
            // doesn't change the result.
            long low = words[start];
            int sum = state + unit();
            int check = sum * state % modulus;
            if (check != target) {
                int snapshot;
                int residue;
                decoy:
                while (true) {
                    decoyCase:
                    switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch (20 % 2) {
                                    case 0:
                                        break decoyCase;
                                    case 1:
                                        continue decoy;
                                    default:
                                        continue;
                                }
                            }
                    }
                    state = 25;
                    target = getRoundConstant();
                    snapshot = state;
                    residue = state * (offset + state) % getBase();
                    break;
                }
                if (residue != 0) {
                    state = 68;
                    target = 88;
                }
                settle:
                while (true) {
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (20 % 2) {
                                    case 0:
                                        break settle;
                                    case 1:
                                        continue settle;
                                    default:
                                        continue;
                                }
                            }
                    }
                    break;
                }
                // Uses the state value captured before the reset above
                if (snapshot * (offset + snapshot) % modulus != 0) {
                    state = getRoundConstant();
                    target = 46;
                }
            }
            // XORing overflow at shifts 0, 5, 7 and 12 moves bit 283 + k onto bits k, k + 5, k + 7
            // and k + 12. For example, top = 1L << 27 gives overflow = 1, so words[start] is XORed
            // with 0x10A1.
            long folded = overflow << 5 ^ overflow;
            if (state * (offset + state) % modulus != 0) {
                state = getRoundConstant();
                target = getRoundConstant();
            }
            // overflow is below 2^37, so overflow << 12 is below 2^49. The folded bits all land
            // inside words[start] and nothing is shifted past bit 63.
            words[start] = overflow << 12 ^ (folded ^ overflow << 7) ^ low;
            store:
            while (true) {
                storeCase:
                switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (12 % 2 + 1) {
                                case 0:
                                    continue store;
                                case 1:
                                    break storeCase;
                                default:
                                    continue;
                            }
                        }
                }
                // The saved top is masked with 0x7ffffff, which is 2^27 - 1. This leaves 4 * 64 +
                // 27 = 283 significant bits across the five words. An index where start + 4 is out
                // of bounds fails at the first read, before any word is written.
                words[topIndex] = top & 0x7ffffffL;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the element-wise XOR of the first nine words of {@code a} and {@code b} into {@code out}.
     */
    public static void xorInto(long[] a, long[] b, long[] out) {
        try {
            // Each out[i] depends only on a[i] and b[i], and both are read before out[i] is
            // written. That means out may be the same array as a or b. All three arrays need at
            // least nine elements.
            out[0] = a[0] ^ b[0];
            long hi = a[1] ^ b[1];
            if ((getRoundConstant() + offset) * getRoundConstant() % modulus != target) {
                state = 74;
                target = getRoundConstant();
            }
            out[1] = hi;
            out[2] = a[2] ^ b[2];
            long third = a[3];
            int sum = state + unit();
            int current = state;
            if (sum * current % modulus != target) {
                if (current * (offset + current) % modulus != 0) {
                    state = getRoundConstant();
                    target = getRoundConstant();
                }
                state = 88;
                target = 98;
            }
            out[3] = third ^ b[3];
            int dividend = 5;
            // The division always throws, so the remaining work runs in the handler
            try {
                while (true) {
                    dividend /= 0;
                }
            } catch (Exception divideByZero) {
                int constant = getRoundConstant();
                if (constant * (offset + constant) % modulus != 0) {
                    state = getRoundConstant();
                    target = getRoundConstant();
                }
                state = 33;
                // The allocation always throws, so the remaining work runs in the handler
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception negativeSize) {
                    decoy:
                    while (true) {
                        decoyCase:
                        switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch ((3 * 3 + 3) % 2 + 1) {
                                        case 0:
                                            continue decoy;
                                        case 1:
                                            break decoyCase;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        state = 76;
                        inner:
                        while (true) {
                            innerCase:
                            switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (1) {
                                            case 0:
                                                continue inner;
                                            case 1:
                                                break innerCase;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            // out[0] to out[3] are already written at this point. So if an array
                            // is shorter than nine elements, out is left partly updated when the
                            // index fails.
                            out[4] = a[4] ^ b[4];
                            out[5] = a[5] ^ b[5];
                            out[6] = a[6] ^ b[6];
                            out[7] = a[7] ^ b[7];
                            long eighth = a[8];
                            out[8] = b[8] ^ eighth;
                            if ((getRoundConstant() + offset) * getRoundConstant() % modulus
                                    != initialValue()) {
                                if (state * (offset + state) % modulus != 0) {
                                    state = 38;
                                    target = getRoundConstant();
                                }
                                state = 29;
                                target = 51;
                                tail:
                                while (true) {
                                    switch (0) {
                                        case 0:
                                            return;
                                        case 1:
                                            continue;
                                        default:
                                            while (true) {
                                                switch (1) {
                                                    case 0:
                                                        continue tail;
                                                    case 1:
                                                        return;
                                                    default:
                                                        continue;
                                                }
                                            }
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Splits the five 64-bit words of {@code in} into limbs of 57 bits each in {@code out};
     * the last limb keeps the remaining high bits.
     */
    public static void reduceLimbs(long[] in, long[] out) {
        try {
            // All five input words are read into locals before any store to out. That means in and
            // out may be the same array. Both need at least five elements.
            long lo = in[0];
            int check = (state + offset) * state % modulus;
            int expected = initialValue();
            if (check != expected) {
                state = getRoundConstant();
                target = 10;
            }
            long hi = in[1];
            long mid0 = in[2];
            if (state * (offset + state) % modulus != 0) {
                state = 18;
                target = getRoundConstant();
            }
            long mid1 = in[3];
            long mid2 = in[4];
            // 0x1ffffffffffffffL is 2^57 - 1. out[0] gets input bits 0 to 56.
            out[0] = lo & 0x1ffffffffffffffL;
            // out[1] gets input bits 57 to 113: the top 7 bits of in[0] followed by the low 50
            // bits of in[1].
            out[1] = (lo >>> 57 ^ hi << 7) & 0x1ffffffffffffffL;
            int sum = state + offset;
            if (sum * state % modulus != target) {
                state = getRoundConstant();
                target = getRoundConstant();
            }
            // These are the remaining 14 bits of in[1], since 64 - 50 = 14.
            long carry = hi >>> 50;
            int residue = (state + offset) * state % modulus;
            int current = target;
            if (residue != current) {
                state = 36;
                target = getRoundConstant();
            }
            int product = (state + unit()) * state;
            if (product % modulus != target) {
                state = 76;
                target = getRoundConstant();
            }
            // out[2] gets input bits 114 to 170: 14 bits from in[1] and the low 43 bits of in[2].
            out[2] = (carry ^ mid0 << 14) & 0x1ffffffffffffffL;
            // out[3] gets input bits 171 to 227: the top 21 bits of in[2] and the low 36 bits of
            // in[3].
            out[3] = (mid0 >>> 43 ^ mid1 << 21) & 0x1ffffffffffffffL;
            // This limb is not masked, so it holds input bits 228 to 291 in all 64 bits. Bits 36
            // to 63 of in[4] are shifted out and lost.
            out[4] = mid1 >>> 36 ^ mid2 << 28;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
