package app.crypto;

public class Options {

    public Options(Object arg0, Object arg1) {
    }
}
