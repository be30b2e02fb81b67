package app.crypto;

/**
 * The kinds of error a server response reports, each turned into its exception.
 */
public enum ChangeKind {
    OTHER;

    public boolean matches(ErrorInfo error) {
        return true;
    }

    public RequestFailedException convert(ErrorInfo error) {
        return new RequestFailedException(error.getReason());
    }
}
