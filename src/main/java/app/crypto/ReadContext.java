package app.crypto;

/**
 * The command of the second kind (CommandFactory): a read in the context of its request.
 */
public class ReadContext implements Contextual {
    private final Request request;

    public ReadContext(Request request) {
        this.request = request;
    }
}
