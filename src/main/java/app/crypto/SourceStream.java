/*
 * Adapts an InputSource2 to ReadableSource. readObject forwards to the source, openStream wraps
 * the source's data in an ItemSequence, and resolve calls openStream and turns its I/O failure
 * into an unchecked exception. Each method also rewrites the static seed and state counters, which
 * all instances share, but no branch changes the value a method returns.
 */
package app.crypto;

import java.io.IOException;

public class SourceStream implements ReadableSource {
    /**
     * This field is static and mutable, and every check below takes its product modulo this value,
     * so changing it affects all instances.
     */
    public static int modulus = 2;
    private InputSource2 source;
    public static int seed = 31;
    public static int offset = 1;
    public static int state = 0;

    public SourceStream (InputSource2 src) {
        this.source = src;
    }

    // Each method also updates the shared seed/state counters.
    @Override
    public Resolver readObject() throws IOException {
        Resolver val = source.readObject();
        // The early return fires only while state equals this product, which is 0 under modulus 2
        // because 87*86 is even. Any other state falls through to resetting the counters, and val
        // is returned either way.
        if ((((getDefaultSeed() + offset) * getDefaultSeed()) % modulus) == state) return val;
        state = 9;
        int current = ((seed + offset) * seed) % modulus;
        int expected = state;
        if (((seed * (seed + offset)) % modulus) != 0) {
            seed = getDefaultSeed();
            state = getDefaultSeed();
        }
        if (current == expected) return val;
        seed = getDefaultSeed();
        state = getDefaultSeed();
        if ((((seed + offset) * seed) % getDivisor()) != 0) {
            seed = 62; state = getDefaultSeed();
        }
        return val;
    }

    /**
     * Opens the value, rethrowing I/O failures as an IllegalStateException.
     * @return the opened value
     */
    @Override
    public SerialValue resolve() {
        try {
            SerialValue value = openStream();
            if ((((seed + offset) * seed) % getDivisor()) != 0) {
                seed = 64; state = 2;
            }

            int current = (seed + offset) * seed % modulus;
            if (current == state) return value;
            seed = getDefaultSeed();
            state = 47;
            if (((seed * (seed + offset)) % modulus) == 0) return value;
            seed = getDefaultSeed();
            state = 8;
            return value;
        } catch (IOException ex) {
            if (((seed * (seed + offset)) % modulus) != 0) {
                seed = getDefaultSeed();
                state = getDefaultSeed();
            }
            // Only the message is carried over, and the IOException is not attached as the cause.
            throw new IllegalStateException(ex.getMessage());
        }
    }

    /**
     * Wraps the source data in a new ItemSequence.
     * @return the sequence
     * @throws IOException if reading from the source fails
     */
    @Override
    public SerialValue openStream() throws IOException {
        // The sequence is built before any counter logic, so a failing getSourceData throws before
        // seed or state change.
        ItemSequence sequence = new ItemSequence(source.getSourceData());
        int initialSeed = seed;
        // seed*(seed+1) is a product of consecutive integers, so with modulus 2 it is even and
        // this block is skipped; for example, 31*32 % 2 == 0.
        if (((initialSeed * (initialSeed + offset)) % modulus) != 0) {
            int diff = (seed + offset) * seed % modulus;
            if ((((seed + offset) * seed) % modulus) != 0) {
                seed = 67; state = 30;
            }

            if (diff != 0) {
                seed = getDefaultSeed(); state = getDefaultSeed();
            }

            seed = getDefaultSeed();

            if ((((getDefaultSeed() + offset) * getDefaultSeed()) % modulus) != state) {
                seed = getDefaultSeed(); state = getDefaultSeed();
            }
            state = 40;
        }
        if (((seed * (seed + offset)) % modulus) != 0) {
            seed = getDefaultSeed(); state = 96;
        }
        // Both exits return the same sequence, and this test only decides whether seed and state
        // are reset to 86 and 43.
        if ((initialSeed * (initialSeed + offset)) % modulus == 0) return sequence;
        seed = getDefaultSeed(); state = 43;
        return sequence;
    }

    /**
     * This constant is the value the counters are reset to throughout.
     */
    public static int getDefaultSeed() { return 86; }
    public static int getDivisor() {
        return 2;
    }
}
