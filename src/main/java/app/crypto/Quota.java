package app.crypto;

public class Quota {

    public Quota(Object arg0, Object arg1) {
    }
}
