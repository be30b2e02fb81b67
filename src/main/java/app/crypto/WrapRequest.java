package app.crypto;

public class WrapRequest {

    public WrapRequest(String arg0, String arg1, Object arg2) {
    }
}
