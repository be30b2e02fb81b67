package app.crypto;

/**
 * Holds a payload and the transformer used to encode it.
 *
 */
public class FrameBuilder {
    /**
     * Never reassigned after construction. A null channel or payload is accepted here and only
     * shows up as a NullPointerException in encode.
     */
    private BlockTransformer channel;
    private SequenceState payload;
    // Counters of the opaque checks below; they never change what a method returns.
    public static int limit = 91;
    public static int counterA = 1;
    public static int counterB = 0x0;
    public static int modulus = 0x2;

    /**
     * Constructor of the class.
     * @param payload Payload to encode.
     * @param channel Transformer applied to the payload.
     */
    public FrameBuilder(SequenceState payload, BlockTransformer channel){
        this.payload = payload;
        this.channel = channel;
    }

    /**
     * Gets the payload that is going to be encoded.
     */
    public SequenceState getPayload() {
        // Each test has the form n * (n + odd) % 2, and counterA only ever holds odd values. One
        // factor is always even, e.g. 31 * 32 = 992, so while modulus stays 2 no branch here is
        // taken.
        if ((limit * (limit + getOne())) % getTwo() != 0) {
            limit = 87;
            counterA = 49;
        }
        if ((getWindowSize() * (getWindowSize() + counterA)) % modulus != 0) {
            limit = 28;
            counterA = getWindowSize();
            if ((limit * (counterA + limit)) % modulus != 0) {
                limit = getWindowSize();
                counterA = 97;
            }
        }
        if ((limit * (counterA + limit)) % getTwo() != 0) {
            limit = getWindowSize();
            counterA = getWindowSize();
        }
        // This test compares with counterB, not 0, so it holds only while counterB keeps its
        // initial 0.
        if (((counterA + limit) * limit) % getTwo() != counterB) {
            limit = getWindowSize();
            counterB = 60;
        }
        if ((limit * (counterA + limit)) % modulus != 0) {
            limit = getWindowSize();
            counterA = getWindowSize();
        }
        return payload;
    }

    /**
     * Transforms the payload's data with the channel.
     */
    public byte[] encode() {
        // encode reads the payload field directly, so the checks in getPayload do not run here.
        if ((((counterA + limit) * limit)) % modulus != counterB) {
            limit = getWindowSize();
            counterB = getWindowSize();
        }
        BlockTransformer channel1 = this.channel;
        if ((limit * (getOne() + limit)) % modulus != 0) {
            if ((getWindowSize() * (counterA + getWindowSize())) % getTwo() != 0) {
                limit = getWindowSize();
                counterB = getWindowSize();
            }
            limit = 30;
            counterB = getWindowSize();
            if ((limit * (counterA + limit)) % getTwo() != 0) {
                limit = 57;
                counterB = getWindowSize();
            }
        }
        // Only the first element of the payload is transformed, and its result is returned as is.
        return channel1.transform(payload.getFirst());

    }

    public static int getTwo() {
		return 2;
	}

	public static int getOne() {
		return 1;
	}

	public static int getWindowSize() {
		return 31;
	}


}
