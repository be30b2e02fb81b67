package app.crypto;

public class DerivedKey {

    public DerivedKey(Object arg0) {
    }
}
