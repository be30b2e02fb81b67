package app.crypto;

/**
 * The attributes that a session context asks for (a ByteMask of them; PolicyEntry). The tree gives none of their bit
 * positions, so the constants that the files name carry none.
 */
public enum AttrKey implements ByteTag {
    ATTR_EXTENDED,
    ATTR_COMPACT,
    ATTR_DIRECT,
    RESET_FLAG,
    MAC_KEY,
    PLAIN_KEY,
    FLAG_A,
    FLAG_B,
    FLAG_C,
    FLAG_D
}
