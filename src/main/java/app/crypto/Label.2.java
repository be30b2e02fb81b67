package app.crypto;

import java.util.Objects;

/**
 * Represents a label in a string form.
 */
public final class Label {

	private final String label;

	/**
	 * Creates a new label.
	 */
	public Label(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o){
			return true;
		}
		if (o == null){
			return false;
		}
		if (getClass() != o.getClass()){
			return false;
		}
		Label label1 = (Label) o;
		return Objects.equals(label, label1.label);
	}

	@Override
	public int hashCode() {
		return Objects.hash(label);
	}

	@Override
	public String toString() {
		return StringDecoder2.decode("", '£', '¾', '\u0002')
				+ label
				+ "";
	}
}
