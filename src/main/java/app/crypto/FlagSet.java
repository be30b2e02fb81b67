/*
 * Wraps raw flag bytes in a ByteMatcher and answers five yes/no queries, each testing the bytes
 * against a different FlagMasks constant.
 */
package app.crypto;

public class FlagSet {
    private final ByteMatcher flags;

    private FlagSet(byte[] flags) {
        // The matcher is built once here, so every query reuses it.
        this.flags = ByteMatcher.of(flags);
    }

    public static FlagSet fromBytes(byte[] flags) {
        return new FlagSet(flags);
    }

    public boolean isAllowed() {
        return flags.matches(FlagMasks.ALLOWED);
    }

    public boolean isEnabled() {
        return flags.matches(FlagMasks.ENABLED);
    }

    public boolean isVisible() {
        return flags.matches(FlagMasks.VISIBLE);
    }

    public boolean isRequired() {
        return flags.matches(FlagMasks.REQUIRED);
    }

    public boolean isHidden() {
        return flags.matches(FlagMasks.HIDDEN);
    }
}
