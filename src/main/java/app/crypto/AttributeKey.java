package app.crypto;

/**
 * The name of an attribute of a card session (CardSession.getAttributes). Two keys of the same name are equal.
 */
public final class AttributeKey {
    private final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeKey && name.equals(((AttributeKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
