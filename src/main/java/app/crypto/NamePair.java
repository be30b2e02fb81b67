package app.crypto;

public class NamePair {

    public NamePair(String arg0, String arg1) {
    }
}
