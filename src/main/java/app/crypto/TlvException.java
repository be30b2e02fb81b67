package app.crypto;

public class TlvException extends CardException3 {

    public TlvException(final String message) {
        super(StringTable.decode("", '\u0083', '\u00b5', '\u0002') + message);
    }
}
