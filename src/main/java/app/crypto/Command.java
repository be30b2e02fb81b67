package app.crypto;

public class Command {

    public Command(CommandType arg0, Payloads arg1) {
    }
}
