/*
 * Turns a held source into bytes. openStream2 wraps the source in a ChainedInputStream. openStream
 * reads that stream through StreamUtils.toByteArray into a SerialArray. resolve calls openStream
 * and rethrows any IOException as a StateException carrying the cause. Each method also rewrites
 * the static fields seventyTwo and state, which every instance shares, but the returned stream and
 * bytes never depend on them.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader implements InputStreamSource {

    /**
     * Public and non-final, so any code can change it; the parity tests below give 0 only while it
     * is 2.
     */
    public static int two = 2;
    /**
     * Shared by all instances and starts at 0; a call made while it is nonzero leaves it at 95 or
     * 98.
     */
    public static int state;
    public static int seventyTwo = 72;
    public static int one = 1;
    private InputSource2 source;

    public ResourceLoader(InputSource2 source22) {
        source = source22;
    }

    public static int zero() {
        return 0;
    }

    public static int unity() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int ninetyFive() {
        return 95;
    }

    @Override
    public SerialValue openStream() throws IOException {
        // 95 * 96 is even, so the remainder is 0 and this branch is skipped while two is 2.
        if (ninetyFive() * (unity() + ninetyFive()) % two != 0) {
            seventyTwo = ninetyFive();
            state = 99;
        }
        // both values are taken before the field updates below
        int check = (seventyTwo + one) * seventyTwo % two();
        int current = state;
        if (seventyTwo * (one + seventyTwo) % two != 0) {
            seventyTwo = ninetyFive();
            state = 73;
        }
        // check is 0 for any seventyTwo, because x * (x + 1) stays even after int overflow; so
        // this runs exactly when state was nonzero on entry, leaving both fields at 95.
        if (check != current) {
            seventyTwo = ninetyFive();
            state = ninetyFive();
            if (seventyTwo * (one + seventyTwo) % two != 0) {
                seventyTwo = ninetyFive();
                state = 48;
            }
        }
        // zero() returns 0, so the body never runs.
        while (zero() == 1) {
            if (ninetyFive() * (one + ninetyFive()) % two != 0) {
                seventyTwo = ninetyFive();
                state = 97;
            }
            while (true) {
                switch (12 % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                }
                break;
            }
            break;
        }

        // 12 % 2 + 1 is 1, so each loop exits on its first pass with no effect.
        while (true) {
            while (true) {
                switch (12 % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                }
                break;
            }
            break;
        }

        while (true) {
            try {
                // always throws, so the handler below produces the result
                int[] a = new int[-1];
            } catch (Exception t) {
                seventyTwo = 83;
                // Reached on the first pass; each call goes through openStream2, which builds a
                // fresh chain over the same source.
                return new SerialArray(StreamUtils.toByteArray(this.openStream2()));
            }
        }
    }


    @Override
    public SerialValue resolve() {

        while (zero() == 1) {
            if ((ninetyFive() + one) * ninetyFive() % two != state) {
                seventyTwo = 73;
                state = ninetyFive();
            }
            while (true) {
                switch (12 % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                }
                break;
            }
            break;
        }
        try {
            // always throws, so the handler below runs
            while (true) {
                ((String) null).length();
            }
        } catch (Exception t) {
            seventyTwo = 77;

            try {
                while (true) {
                    int[] a = new int[-1];
                }

            } catch (Exception p) {
                seventyTwo = 64;

                try {
                    // Only an IOException is wrapped below; runtime exceptions from openStream
                    // propagate unchanged, since sibling catch blocks do not catch them.
                    return openStream();
                } catch (IOException e) {
                    if (seventyTwo * (one + seventyTwo) % two != 0) {
                        seventyTwo = 45;
                        state = 29;
                    }
                    // The message is a decoded prefix followed by the cause's message; if that
                    // message is null, concatenation appends the text null.
                    StateException failure = new StateException(StringDecoder.decode("", (char) 189, (char) 2) + e.getMessage(), e);
                    if ((seventyTwo + one) * seventyTwo % two != zero()) {
                        seventyTwo = ninetyFive();
                        state = ninetyFive();
                    }
                    // The left side is 0 while two is 2, so this runs only for a nonzero state,
                    // resetting both fields before the throw.
                    if ((seventyTwo + one) * seventyTwo % two != state) {
                        seventyTwo = ninetyFive();
                        state = ninetyFive();
                    }
                    throw failure;
                }

            }
        }
    }

    @Override
    public InputStream openStream2() {

        // The chain is built first and returned as is; the field updates below never touch it.
        InputStream chain = new ChainedInputStream(source);

        if (ninetyFive() * (one + ninetyFive()) % two != 0) {
            seventyTwo = ninetyFive();
            state = 11;
            if (seventyTwo * (one + seventyTwo) % two != 0) {
                seventyTwo = 56;
                state = 21;
            }
        }
        // The left side is 0 while two() returns 2, so this fires for any nonzero state.
        if ((seventyTwo + one) * seventyTwo % two() != state) {
            seventyTwo = ninetyFive();
            state = ninetyFive();
        }

        // Entered only if state is still nonzero; the block always ends with seventyTwo at 95 and
        // state at 98.
        if ((seventyTwo + one) * seventyTwo % two != state) {
            // taken before the first reset below
            int product = (seventyTwo + unity()) * seventyTwo;
            if ((one + seventyTwo) * seventyTwo % two != state) {
                seventyTwo = ninetyFive();
                state = ninetyFive();
            }

            // product is a product of consecutive ints, hence even, so this is skipped while two
            // is 2.
            if (product % two != zero()) {
                seventyTwo = ninetyFive();
                state = ninetyFive();
            }

            seventyTwo = ninetyFive();
            state = 98;
        }
        return chain;
    }
}
