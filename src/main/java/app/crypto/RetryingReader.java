/*
 * Adapts an InputSource2 to ObjectSource. openStream pulls the source's data and wraps it in a new
 * ObjectArchive. resolve calls openStream and rethrows any IOException as an unchecked
 * StateException. readObject hands back whatever the source's readObject returns. Along the way
 * each method tests and rewrites the public static counters state5 and expected, and readObject
 * may also write increment; these are shared by every instance and by any other code, yet no
 * returned value depends on them.
 */
package app.crypto;

import java.io.IOException;

public class RetryingReader implements ObjectSource {

    /**
     * Set once by the constructor; openStream and readObject both read from it, and it is not
     * checked for null here.
     */
    private InputSource2 source;
    /**
     * Public and static, so every instance and any outside code read and write the same four
     * counters.
     */
    public static int state5 = 54;
    public static int expected = 0;
    /**
     * The divisor in every parity test below. With 2 and an odd increment, n and n+increment have
     * opposite parity, so their product leaves remainder 0; for example 92*93 = 8556 gives 0.
     */
    public static int modulus22 = 2;
    public static int increment = 1;

    public RetryingReader(InputSource2 source) {
        this.source = source;
    }

    /**
     * Fixed constants used as operands in the parity tests; fiftyFour also supplies the value most
     * often written back to state5.
     */
    public static int one7() {
        return (1);
    }

    public static int two6() {
        return (2);
    }

    public static int fiftyFour() {
        return (54);
    }

    @Override
    public SerialValue openStream() throws IOException {
        // 54 is even, so (54+increment)*54 % 2 is 0. The block runs only when expected is
        // non-zero, for example when an earlier call left it at 29. It then sets both counters to
        // 54, and the inner test, 54*55 % 2 = 0, does not fire with increment 1.
        if ((fiftyFour() + increment) * fiftyFour() % modulus22 != expected) {
            state5 = fiftyFour();
            expected = fiftyFour();
            if (state5 * (increment + state5) % two6() != 0) {
                state5 = 26;
                expected = fiftyFour();
            }
        }
        int attempts = 2;
        while (true) {
            // Calling length on a null reference always throws NullPointerException, so the catch
            // below is the path that continues.
            try {
                ((String) null).length();
            } catch (Exception ex) {
                state5 = 92;
                if (state5 * (increment + state5) % modulus22 != 0) {
                    state5 = 44;
                    expected = fiftyFour();
                }
                while (true) {
                    try {
                        // Integer division by zero throws ArithmeticException before the
                        // assignment, so attempts keeps its value and control moves into the
                        // catch.
                        attempts /= 0;
                    } catch (Exception ex1) {
                        state5 = fiftyFour();
                        retry:
                        while (true) {
                            first:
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
                                                break first;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            second:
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
                                                break second;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            try {
                                while (true) {
                                    // This throws on the first pass, so the loop never repeats and
                                    // the catch below does the real work.
                                    attempts /= 0;
                                }
                            } catch (Exception ex2) {
                                state5 = fiftyFour();
                                // One value is taken from the source per call and wrapped.
                                // Anything thrown by getSourceData or the ObjectArchive constructor
                                // propagates to the caller, because it is thrown inside catch
                                // blocks that no enclosing try covers. It is not retried.
                                ObjectArchive snapshot = new ObjectArchive(source.getSourceData());
                                done:
                                while (true) {
                                    // The constant 1 again selects case 1; the break leaves the
                                    // switch, and the return after it hands back the freshly built
                                    // archive.
                                    switch (1) {
                                        case 0:
                                            continue;
                                        case 1:
                                            break;
                                        default:
                                            while (true) {
                                                switch (0) {
                                                    case 0:
                                                        return snapshot;
                                                    case 1:
                                                        continue done;
                                                    default:
                                                        continue;
                                                }
                                            }
                                    }
                                    return snapshot;
                                }
                            }
                        }
                    }
                    if (state5 * (increment + state5) % modulus22 != 0) {
                        state5 = fiftyFour();
                        expected = 32;
                    }
                }
            }
            if (state5 * (increment + state5) % modulus22 != 0) {
                state5 = fiftyFour();
                expected = fiftyFour();
            }
        }
    }

    @Override
    public SerialValue resolve() {
        StateException failure;
        try {
            // On success the archive from openStream is returned directly; only an IOException
            // reaches the code below.
            return openStream();
        } catch (IOException ex) {
            // The IOException's message and the exception itself are kept as message and cause.
            // Because resolve declares no checked exceptions, StateException must be unchecked.
            failure = new StateException(ex.getMessage(), ex);
        }
        // The counter updates below only shuffle the static state; the wrapped exception is always thrown.
        if ((state5 + one7()) * state5 % modulus22 != expected) {
            if (state5 * (increment + state5) % modulus22 != 0) {
                if (state5 * (increment + state5) % two6() != 0) {
                    state5 = 35;
                    expected = fiftyFour();
                }
                state5 = 16;
                expected = 24;
            }
            int check = (state5 + increment) * state5 % modulus22;
            int previous = expected;
            if (state5 * (state5 + increment) % modulus22 != 0) {
                state5 = 86;
                expected = 98;
                if ((increment + state5) * state5 % two6() != expected) {
                    state5 = fiftyFour();
                    expected = 12;
                }
            }
            if (check != previous) {
                state5 = fiftyFour();
                expected = 5;
            }
            state5 = 67;
            expected = 71;
        }
        throw failure;
    }

    @Override
    public Resolver readObject() throws IOException {
        // The source's result is read first and returned unchanged at the end; an IOException from
        // it propagates before any counter changes.
        Resolver resolved = source.readObject();
        int initial = state5;
        // This is true only when expected equals the remainder, which is 0 for modulus 2. For
        // example, initial 54 gives 55*54 = 2970, remainder 0.
        boolean toggle = (one7() + initial) * initial % modulus22 == expected;
        if (state5 * (increment + state5) % modulus22 != 0) {
            state5 = fiftyFour();
            expected = fiftyFour();
        }
        // When expected was non-zero on entry, the counters end this step as 54 and 29.
        if (!toggle) {
            if (state5 * (increment + state5) % modulus22 != 0) {
                state5 = 75;
                expected = 0;
            }
            state5 = fiftyFour();
            expected = 29;
        }

        check:
        while (true) {
            outer:
            switch (0) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch (0) {
                            case 0:
                                break outer;
                            case 1:
                                continue check;
                            default:
                                continue;
                        }
                    }
            }
            inner:
            while (true) {
                gate:
                switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue inner;
                                case 1:
                                    break gate;
                                default:
                                    continue;
                            }
                        }
                }
                int step = initial + increment;
                // (increment+state5)*state5 is even, so with expected at 29, for example, state5
                // becomes 99 and expected becomes 30.
                if ((increment + state5) * state5 % two6() != expected) {
                    state5 = 99;
                    expected = 30;
                }
                // initial*step equals initial*(initial+increment), which is even for an odd
                // increment, so increment keeps its value unless the counters were changed
                // elsewhere.
                if (initial * step % modulus22 != 0) {
                    if (state5 * (increment + state5) % modulus22 != 0) {
                        state5 = fiftyFour();
                        expected = 93;
                    }
                    state5 = fiftyFour();
                    increment = 93;
                }
                // The object read from the source at the start is returned as is.
                return resolved;
            }
        }
    }

}
