package app.crypto;

// Runtime exception carrying a reason
public class CheckException extends RuntimeException {

    // reason for the failure
    private final Charsets2 reason;

    public CheckException(Throwable _cause) {
        super(_cause);

        this.reason = Charsets2.UNKNOWN;
    }

    public CheckException(Throwable _cause, Charsets2 reason) {
        super(_cause);
        this.reason = reason;
    }

    public CheckException(Charsets2 reason) {
        this.reason = reason;
    }

    // returns the reason for the failure
    public Charsets2 getReason() {
        return reason;
    }
}
