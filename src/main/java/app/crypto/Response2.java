package app.crypto;

/**
 * Flags of the responses that a session's data give (ConfigReader's fromValueSupplier). The tree gives
 * none of their bit positions.
 */
public enum Response2 implements ByteTag {
    ;

    /**
     * @param bytes the flag bytes
     * @return the flags that those bytes set
     */
    public static ByteMask<Response2> fromCode(byte[] bytes) {
        return new ByteMask<>(ByteArrays3.copy(bytes));
    }
}
