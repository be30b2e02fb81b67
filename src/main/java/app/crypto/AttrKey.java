package app.crypto;

public enum AttrKey {
    RESET_FLAG,
    MAC_KEY,
    PLAIN_KEY,
    ATTR_EXTENDED,
    ATTR_COMPACT,
    ATTR_DIRECT;
}
