/*
 * Immutable wrapper around one string with value-based equality. getValue and getLabel return the
 * same value, and toString puts decoded text in front of it.
 */
package app.crypto;

import java.util.Objects;

public final class Label {
    private final String value;

    public Label(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

	public String getLabel() {
		return value;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so only Label instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        Label label = (Label) o;
        return Objects.equals(value, label.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares; a null value is allowed by both.
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return StringTable.decode("", (char) 18, (char) 4) + value + "";
    }
}
