package app.crypto;

public class ReaderOptions {

    public ReaderOptions(Object arg0) {
    }
}
