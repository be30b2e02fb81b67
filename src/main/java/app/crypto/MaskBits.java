package app.crypto;

/**
 * The bits of a session context's requirement mask (TagValueSet's ByteMask). The tree gives none of their bit
 * positions, so the constants that the files name carry none.
 */
public enum MaskBits implements ByteTag {
    ENABLED
}
