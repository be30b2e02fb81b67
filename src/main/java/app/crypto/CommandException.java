package app.crypto;

/**
 * A request that the wallet server refused for its session: the enrolment's handlers open a new session and send
 * the request once more.
 */
public class CommandException extends RequestFailedException {

    public CommandException(String message) {
        super(message);
    }
}
