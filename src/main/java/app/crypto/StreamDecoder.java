/*
 * Holds an encoded key, a payload and an offset that its accessors return. decodeKey and
 * readOffset also rewrite four public static int fields shared by every instance. Each of the two
 * methods returns its stored field on every path, so that static state changes only itself and
 * never their results. decodeKey hands back the same array reference it was given.
 */
package app.crypto;

public class StreamDecoder implements CipherOption {
    private byte[] encodedKey;
    private byte[] payload;
    private int offset;

    /**
     * These four fields are public and static, so one instance's calls change values seen by every
     * instance and by any other code that reads them.
     */
    public static int counter = 34;
    public static int seedBase = 1;
    public static int stateFlag = 0;
    public static int divisor = 2;

    public StreamDecoder(byte[] encodedKey, byte[] payload, int offset) {
        this.encodedKey = encodedKey;
        this.payload = payload;
        this.offset = offset;
    }

    public static int seventySevenValue() {
        return 77;
    }

    public byte[] getPayload() { return payload; }

    public byte[] decodeKey() {
        byte[] encodedKey = this.encodedKey;
        // The value on entry is kept here because the block below may rewrite counter, and the
        // early-return test needs the original value.
        int initialCounter = counter;
        // Updates the shared static counters; the stored key is returned unchanged.
        if (counter * (seedBase + counter) % divisor != 0) {
            if ((seedBase + counter) * counter % divisor != zeroValue()) {
                counter = seventySevenValue();
                stateFlag = 26;
            }
            counter = 19;
            seedBase = seventySevenValue();
        }
        // With the starting values, 34 * (1 + 34) = 1190 and 1190 % 2 is 0, so the block above is
        // skipped and the method returns here without changing any field.
        if (initialCounter * (seedBase + initialCounter) % divisor == 0) {
            return encodedKey;
        }
        // (counter + 1) * counter multiplies two consecutive ints, and its parity survives int
        // overflow, so with divisor 2 this is always 0.
        int expectedFlag = (counter + oneValue()) * counter % divisor;
        if (counter * (oneValue() + counter) % divisor != 0) {
            counter = 59;
            stateFlag = seventySevenValue();
        }
        if (expectedFlag != stateFlag) {
            counter = seventySevenValue();
            stateFlag = seventySevenValue();
        }
        counter = 84;
        seedBase = seventySevenValue();
        // Control-flow padding without effect.
        loop:
        while (true) {
            // A switch on the constant 1 always takes case 1, whose break leaves only the switch;
            // the break after the switch then ends the loop.
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (12 % 2 + 1) {
                            case 0:
                                continue loop;
                            case 1:
                                break loop;
                            default:
                                continue;
                        }
                    }
            }
            break;
        }
        return encodedKey;
    }

    public int readOffset() {
        int divided = 5;
        try {
            // Always throws ArithmeticException; the work is done in the handler.
            while (true) {
                divided /= 0;
            }
        } catch (Exception e) {
            // With seedBase 1 and stateFlag 0, 58 * 59 = 3422 is even, so neither of the next two
            // blocks fires.
            counter = 58;
            if (counter * (seedBase + counter) % divisor != zeroValue()) {
                counter = seventySevenValue();
                stateFlag = seventySevenValue();
            }
            if (counter * (seedBase + counter) % divisor != stateFlag) {
                counter = seventySevenValue();
                stateFlag = seventySevenValue();
            }
    
            int currentOffset;
            try {
                // Every return in this handler gives back this value, so the method always returns
                // the offset passed to the constructor.
                currentOffset = this.offset;
            } catch (Exception ex) {
                throw ex;
            }
    
            int checkedCounter = counter;
            // checkedCounter keeps the counter as it was after the two rewrites above, so the
            // assignments inside these blocks do not change the second test.
            if (checkedCounter * (seedBase + checkedCounter) % divisor != stateFlag) {
                counter = 37;
                stateFlag = 6;
            }
            if (checkedCounter * (seedBase + checkedCounter) % divisor != 0) {
                // This loop runs once: case 1 breaks out of the switch, and the lines after it set
                // both fields and return.
                loop:
                while (true) {
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue loop;
                                    case 1:
                                        counter = seventySevenValue();
                                        stateFlag = 1;
                                        return currentOffset;
                                    default:
                                        continue;
                                }
                            }
                    }
                    counter = seventySevenValue();
                    stateFlag = 1;
                    return currentOffset;
                }
            }
            return currentOffset;
        }
    }

    /**
     * Constant helpers used in place of literals in the comparisons above.
     */
    public static int zeroValue() { return 0; }
    public static int oneValue() { return 1; }
    public static int twoValue() { return 2; }
}
