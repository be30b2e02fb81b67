package app.crypto;

/**
 * Holds a name, a RecordKind and a label in final fields that the constructor sets once and the
 * getters only read.
 */
public class AuthRecord {
	private final String name;
	private final RecordKind kind;
	private final String label;

	public AuthRecord(String name, RecordKind kind, String label) {
		this.name = name;
		this.kind = kind;
		this.label = label;
	}

	public String getName() {
		return name;
	}

	public RecordKind getKind() {
		return kind;
	}

	public String getLabel() {
		return label;
	}
}
