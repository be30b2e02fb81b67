package app.crypto;

// Word-level arithmetic helpers on int arrays whose word 0 is the least significant one.
// Every operation also updates the shared counter/checkValue state fields.
public abstract class WordArithmetic {
    /**
     * Shared static state that every operation in this class reads and rewrites; one copy serves
     * all callers and threads.
     */
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // True when words[0] is 1 and every following word below length is 0.
    public static boolean checkLeadingOne(int length, int[] words) {
        // words must hold at least one element, because words[0] is read before length is looked
        // at. For length 0 or 1 the result depends on words[0] alone.
        try {
            Exception finalError;
            Exception rethrown;
            fail: {
                Exception scanError;
                scanFailed: {
                    int index;
                    try {
                        // Checking word 0 first lets any array whose low word is not 1 return
                        // false without scanning the rest.
                        if (words[0] != 1) {
                            return false;
                        }
                        index = 1;
                    } catch (Exception ex) {
                        scanError = ex;
                        break scanFailed;
                    }
                    // Each pass checks one index, starting at 1. Passes continue through the catch
                    // further down, which jumps back here with the next index.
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
                                // This bound check comes before words[index] is read, so indices
                                // at or above length are never touched. length may be smaller than
                                // the array; reaching it means every word checked so far is zero.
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
                                // Example: {1, 0, 0} with length 3 gives true; {1, 0, 2} gives
                                // false at index 2; {1, 5} with length 1 gives true, since index 1
                                // is never read.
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
                                    // A negative array size always throws
                                    // NegativeArraySizeException. The catch below is the only way
                                    // back to scan for the next index, so this statement has to
                                    // stay.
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
        // start must be a valid index into words. Returns 0 when value fits into words[start];
        // otherwise returns whatever decrementWords returns.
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
            // Both operands are widened as unsigned 32-bit values, so the sign of the 64-bit
            // difference shows whether a borrow occurred.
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
                // diff lies between -(2^32 - 1) and 2^32 - 1. Example: word 5, value 3 gives 2;
                // word 0, value 1 gives -1.
                long diff = minuend - subtrahend;
                int low = (int) diff;
                int divisor;
                try {
                    // Only the low 32 bits are stored. The word is written before any borrow is
                    // handed on, so decrementWords sees the already-updated value. Example: 0 - 1
                    // stores 0xFFFFFFFF.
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
                            // Integer division by zero always throws ArithmeticException. Its
                            // catch is the only exit from this loop, so result stays 0 unless a
                            // borrow follows.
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
                // An arithmetic shift of diff gives -1 when value exceeded the unsigned word and 0
                // otherwise.
                long borrow = diff >> 32;
                int latest = counter;
                if ((baseOffset + latest) * latest
                        % modulus != checkValue) {
                    counter = 5;
                    checkValue = fixedValue();
                }
                if (borrow != 0L) {
                    int fixed = fixedValue();
                    if (fixed
                            * (unitValue() + fixed) % modulus
                            != 0) {
                        counter = 45;
                        checkValue = fixedValue();
                    }
                    try {
                        // start and 1 are passed as they stand; the call's result becomes this
                        // method's return value.
                        result = decrementWords(length, words, start, 1);
                    } catch (Exception ex) {
                        // Any exception from decrementWords is rethrown unchanged, after
                        // words[start] has already been written.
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
                return result;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Shifts the words left by one bit, feeding in the top bit of carry; returns the bit shifted out.
    public static int shiftLeftOneWithCarry(int length, int[] words, int carry) {
        // Shifts the low length words as one little-endian number. With length 0 nothing is
        // written, and the top bit of the given carry is returned.
        try {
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
                // Only bit 31 of carry is used. Passing 0x80000000 or -1 feeds in a 1; any value
                // below 2^31 feeds in 0.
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
                // carry must take the original word, not the shifted one, so that the next word
                // receives this word's former top bit.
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
            // Example: words {0x80000000, 1}, length 2, carry 0 become {0, 3}, and 0 is returned
            // because the old top word 1 had bit 31 clear.
            return carry >>> 31;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Subtracts subtrahend from minuend word by word into result; returns the final borrow (0 or -1).
    public static int multiplySubtractWords(int length, int[] minuend, int[] subtrahend, int[] result) {
        // minuend, subtrahend and result must each have at least length elements. result may be
        // the same array as either input, because both inputs at an index are read before that
        // index is written.
        try {
            int current = counter;
            if ((baseOffset + current) * current
                    % radix() != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            Exception error;
            outer: while (true) {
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
                            // When length is 0, or once all words are done, the loop returns the
                            // borrow; for length 0 that is 0 and nothing is written.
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
                        // Masking makes the minuend word unsigned, so the difference below carries
                        // the sign of a borrow rather than of the word itself.
                        low = word & 0xffffffffL;
                        other = subtrahend[index];
                    } catch (Exception ex) {
                        stepError = ex;
                        throw stepError;
                    }
                    long difference;
                    int latest;
                    try {
                        // borrow is 0 or -1, so difference lies in [-2^32, 2^32 - 1], and shifting
                        // it right by 32 again yields only 0 or -1.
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
                            // The stored word is the low 32 bits of difference. Example: minuend
                            // {0, 1} minus subtrahend {1, 0} stores 0xFFFFFFFF with borrow -1,
                            // then 1 - 0 - 1 = 0 with borrow 0, and the method returns 0.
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
}
