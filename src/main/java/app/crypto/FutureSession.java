package app.crypto;

public class FutureSession {

    public FutureSession(Future arg0) {
    }
}
