package app.crypto;

public class TransformRequest {

    public TransformRequest(String arg0, String arg1, Boolean arg2) {
    }
}
