package app.crypto;

// Finding with a code, a severity and an evidence node
public class Finding {

    // severity level
    private final int severity;

    // code of the finding
    private final int code;

    // evidence node
    private final BranchNode evidence;

    // constructor
    public Finding(int code, int severity, BranchNode evidence) {
        this.code = code;
        this.severity = severity;
        this.evidence = evidence;
    }

    // returns the severity level
    public int getSeverity() {
        return this.severity;
    }

    // returns the code
    public int getCode() {
        return this.code;
    }

    // returns the evidence node
    public BranchNode getEvidence() {
        return this.evidence;
    }
}
