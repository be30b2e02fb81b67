package app.crypto;

public abstract class StringEncoder {

    public abstract String encodeChar(String arg0, char arg1);
}
