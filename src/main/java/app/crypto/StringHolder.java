package app.crypto;

/**
 * The configured strings that the resolvers read, one a constant, each through a getter under a hidden name; the tree
 * gives neither that getter nor the strings, so the constants carry none.
 */
public enum StringHolder {
    FIRST,
    SECOND,
    THIRD
}
