package app.crypto;

public class SerialWrapper {

    public SerialWrapper(Object arg0) {
    }
}
