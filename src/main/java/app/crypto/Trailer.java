package app.crypto;

/**
 * The flags of a session's trailer bit field (TagValueSet's BitField). The tree gives none of their bit positions,
 * so the constants that the files name carry none.
 */
public enum Trailer implements ByteTag {
    TRAILER_A,
    TRAILER_B,
    FLAG_H,
    FLAG_J,
    FLAG_K;

    /**
     * @param bytes the flag bytes
     * @return the flags that those bytes set
     */
    public static ByteMask<Trailer> fromCode(byte[] bytes) {
        return new ByteMask<>(ByteArrays3.copy(bytes));
    }
}
