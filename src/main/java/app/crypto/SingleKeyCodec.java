package app.crypto;

public interface SingleKeyCodec {
    Object shift(String arg0, char arg1);
}
