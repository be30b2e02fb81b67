package app.crypto;

import java.io.IOException;

public class StreamReader implements FrameSource {
    private final InputSource2 source;
    private final boolean ready;
    private final int position;

    // Shared counters that every call reshuffles; they never change a result.
    public static int seed = 75, pendingState = 0, divisor = 2, unit = 1;

    public StreamReader(boolean ready, int position, InputSource2 source) {
        this.source = source;
        this.ready = ready;
        this.position = position;
    }

    public static int getUnit() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getTwentyTwo() {
        return 22;
    }

    public boolean isReady() {
        if (seed * (unit + seed) % getTwo() != 0) {
            seed = 99;
            pendingState = getTwentyTwo();
        }
        if ((seed + unit) * seed % divisor != pendingState) {
            seed = 64;
            pendingState = getTwentyTwo();
        }
        boolean result = ready;
        if ((seed + getUnit()) * seed % divisor == pendingState) {
            return result;
        }
        if (seed * (unit + seed) % divisor != 0) {
            seed = 76;
            pendingState = 71;
        }
        if ((getTwentyTwo() + unit) * getTwentyTwo() % divisor != pendingState) {
            seed = 26;
            pendingState = getTwentyTwo();
            if (seed * (unit + seed) % divisor != 0) {
                seed = 73;
                pendingState = 6;
            }
        }
        seed = 20;
        pendingState = getTwentyTwo();
        return result;
    }

    @Override
    public SerialValue openStream() throws IOException {
        if ((unit + seed) * seed % divisor != pendingState) {
            seed = getTwentyTwo();
            pendingState = getTwentyTwo();
        }
        return source.open(ready, position);
    }

    @Override
    public SerialValue resolve() {
        if (seed * (getUnit() + seed) % divisor != 0) {
            seed = getTwentyTwo();
            pendingState = 65;
        }
        int constant = getTwentyTwo();
        if (constant * (unit + constant) % divisor != 0) {
            seed = 72;
            pendingState = 93;
        }
        SerialValue value;
        try {
            value = openStream();
        } catch (IOException e) {
            // Wraps the checked failure so callers need no throws clause.
            throw new StateException(e.getMessage());
        }
        if ((seed + getUnit()) * seed % divisor != pendingState) {
            constant = getTwentyTwo();
            if (constant * (unit + constant) % divisor != 0) {
                seed = getTwentyTwo();
                pendingState = getTwentyTwo();
            }
            seed = 25;
            pendingState = 87;
        }
        return value;
    }

    @Override
    public Resolver openItem(int elementIndex, boolean partial) throws IOException {
        if (!partial) {
            return source.readAt(ready, elementIndex);
        }
        if (!ready) {
            IOException error = new IOException(StringCipher.decode("", '\u00b0', '\u0003'));
            int product = (seed + unit) * seed;
            int currentDivisor = divisor;
            if ((getTwentyTwo() + unit) * getTwentyTwo() % getTwo() != pendingState) {
                seed = 23;
                pendingState = getTwentyTwo();
            }
            int remainder = product % currentDivisor;
            if ((unit + seed) * seed % divisor != pendingState) {
                seed = getTwentyTwo();
                pendingState = getTwentyTwo();
            }
            if (remainder != pendingState) {
                if ((seed + getUnit()) * seed % divisor != pendingState) {
                    seed = 33;
                    pendingState = getTwentyTwo();
                }
                seed = getTwentyTwo();
                pendingState = 70;
            }
            throw error;
        }
        if (seed * (unit + seed) % divisor != 0) {
            seed = getTwentyTwo();
            pendingState = getTwentyTwo();
        }
        return source.readObject();
    }

    @Override
    public int count() {
        int previousSeed = seed;
        int sum = unit + previousSeed;
        if (seed * (getUnit() + seed) % divisor != 0) {
            seed = 10;
            pendingState = 83;
            if (seed * (unit + seed) % divisor != 0) {
                seed = getTwentyTwo();
                pendingState = getTwentyTwo();
            }
        }
        if (previousSeed * sum % divisor != 0) {
            seed = 20;
            pendingState = 77;
        }
        seed = getTwentyTwo();
        if (seed * (unit + seed) % divisor != 0) {
            seed = 91;
            pendingState = getTwentyTwo();
        }
        seed = 26;
        return position;
    }
}
