/*
 * Creates FrameBuilder instances from the SequenceState that the key provider hands out and the
 * block transformer fixed at construction, with a fresh frame for each processBlock call. The
 * public static fields rounds, keyHash, step and divisor are shared by every instance, and
 * processBlock rewrites them as a side effect.
 */
package app.crypto;

public class CipherEngine4 {

    private BlockTransformer blockMode;
    private CipherEngineProvider keySource;

    public CipherEngine4(CipherEngineProvider keySource, BlockTransformer blockMode) {
        this.keySource = keySource;
        this.blockMode = blockMode;
    }

    public FrameBuilder processBlock() {
        SequenceState cipherEngine = keySource.getCipherEngine();
        FrameBuilder frame = new FrameBuilder(cipherEngine, blockMode);

        // Updates the shared static counters; the returned frame does not depend on them.
        int mixed = (rounds + step) * rounds;
        int modulo = twoValue();
        if (rounds * (step + rounds) % divisor != 0) {
            rounds = ninetyFive();
            keyHash = ninetyFive();
        }
        if (mixed % modulo != keyHash) {
            if ((rounds + step) * rounds % divisor != zeroValue()) {
                rounds = ninetyFive();
                keyHash = 32;
            }
            if ((step + rounds) * rounds % twoValue() != keyHash) {
                rounds = ninetyFive();
                keyHash = 4;
            }
            rounds = 95;
            keyHash = ninetyFive();
            if (rounds * (step + rounds) % divisor != 0) {
                rounds = 60;
                keyHash = ninetyFive();
            }
        }
        return frame;
    }

    public static int unitValue() {
        return 1;
    }

    public static int keyHash;

    public static int ninetyFive() {
        return 95;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int twoValue() {
        return 2;
    }

    public static int rounds = 32;

    public static int step = 1;

    public static int divisor = 2;

}
