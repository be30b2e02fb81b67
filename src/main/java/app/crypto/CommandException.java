package app.crypto;

public class CommandException extends RuntimeException {

    public CommandException() {
        super();
    }
}
