package app.crypto;

/**
 * The byte and bit positions at which FlagSet reads its flags. No caller gives them and the tree holds no table of
 * them, so they stay unset: a FlagSet check stops here.
 */
public final class FlagMasks {
    public static Measurable ALLOWED;
    public static Measurable ENABLED;
    public static Measurable VISIBLE;
    public static Measurable REQUIRED;
    public static Measurable HIDDEN;

    private FlagMasks() {
    }
}
