package app.crypto;

/**
 * The kinds of command an APDU carries, each read by its own ApduWrapper.
 */
public enum CodecFactory {
    DEFAULT,
    DEFAULT_CODEC,
    FLAG_CODEC,
    CATEGORY_CODEC,
    REMOTE;

    /** Reads a request as the command of its kind. */
    public interface Supplier {
    }
}
