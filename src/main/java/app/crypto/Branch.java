/*
 * Holds a fixed primary part, secondary part and optional label as a Component, each returned
 * unchanged by its getter.
 */
package app.crypto;

public final class Branch implements Component {

    private final PrimaryPart primary;
    private final SecondaryPart secondary;
    private final Maybe<String> label;

    public Branch(PrimaryPart primary, SecondaryPart secondary) {
        // Passes a null label, which the constructor below wraps with Maybe.ofNullable.
        this(primary, secondary, null);
    }

    public Branch(PrimaryPart primary, SecondaryPart secondary, String label) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = Maybe.ofNullable(label);
    }

    public SecondaryPart getSecondary() {
        return secondary;
    }

    public PrimaryPart getPrimary() {
        return primary;
    }

    public Maybe<String> getLabel() {
        return label;
    }
}
