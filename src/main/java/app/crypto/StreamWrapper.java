/*
 * Builds an EncodedMessage from a fixed offset and the delegate's source data, and forwards object
 * reads to the delegate. resolve calls openStream and turns an IOException into an unchecked
 * StateException, while readObject goes straight to the delegate. All three methods also update
 * the static guard fields, which every instance shares, but those updates never change what a
 * method returns.
 */
package app.crypto;

import java.io.IOException;

/**
 * Opens a {@link StreamCursor} at {@code offset} over the delegate's source
 * and hands object reads to the delegate.
 */
public class StreamWrapper implements PageSnapshotReader {

    /**
     * guardTarget starts at 0. The checks compare it with (s+1)*s mod 2, which is even for any int
     * s while guardStep is 1 and guardModulus is 2. For example, 72*71 = 5112 gives 0, so a check
     * fires only when guardTarget is nonzero.
     */
    public static int guardTarget;
    public static int guardModulus = 2;
    public static int guardState = 54;
    public static int guardStep = 1;

    private final int offset;
    private final InputSource2 delegate;

    public StreamWrapper(int offset, InputSource2 in) {
        this.offset = offset;
        this.delegate = in;
    }

    public static int unitValue() { return 1; }
    public static int fiftyFourValue() { return 54; }
    public static int zeroValue() { return 0; }

    @Override
    public SerialValue openStream() throws IOException {
        // Guard bookkeeping on the shared static state.
        guardState = 71;
        if ((guardState + unitValue()) * guardState % guardModulus != guardTarget) {
            guardState = 83;
            guardTarget = 55;
            if ((guardStep + guardState) * guardState % guardModulus != zeroValue()) {
                guardState = 86;
                guardTarget = fiftyFourValue();
            }
        }
        guardState = 51;
        // Each call builds a new object from the offset fixed at construction and whatever source
        // data the delegate holds at that moment.
        SerialValue cursor = new EncodedMessage(offset, delegate.getSourceData());
        if ((guardStep + guardState) * guardState % guardModulus != guardTarget) {
            guardState = 4;
            guardTarget = fiftyFourValue();
        }
        return cursor;
    }

    @Override
    public SerialValue resolve() {
        SerialValue value;
        try {
            value = openStream();
        } catch (IOException e) {
            // The IOException's message and cause are kept, so callers of resolve still see the
            // original failure without handling a checked exception.
            throw new StateException(e.getMessage(), e);
        }
        if ((guardState + guardStep) * guardState % guardModulus != guardTarget) {
            guardState = 60;
            guardTarget = fiftyFourValue();
        }
        int product = (guardState + guardStep) * guardState;
        if (product % guardModulus != guardTarget) {
            guardState = 35;
            guardTarget = 76;
        }
        // Every branch returns the value from openStream. Reaching the end leaves both guardState
        // and guardTarget at 54.
        if (product % guardModulus == guardTarget) {
            return value;
        }
        guardState = fiftyFourValue();
        guardTarget = 74;
        if ((guardState + unitValue()) * guardState % guardModulus == guardTarget) {
            return value;
        }
        if (guardState * (guardStep + guardState) % guardModulus != 0) {
            guardState = 65;
            guardTarget = fiftyFourValue();
        }
        guardState = fiftyFourValue();
        guardTarget = fiftyFourValue();
        return value;
    }

    @Override
    public Resolver readObject() throws IOException {
        if ((guardState + guardStep) * guardState % guardModulus != guardTarget) {
            guardState = 32;
            guardTarget = 43;
        }
        // Object reads bypass the offset; only openStream applies it.
        return delegate.readObject();
    }
}
