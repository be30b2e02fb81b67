package app.crypto;

public abstract class BaseCipher {

    public abstract String encodeChar(String arg0, char arg1);
}
