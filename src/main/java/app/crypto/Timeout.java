package app.crypto;

public class Timeout {

    public Timeout(long arg0) {
    }

    public Timeout() {
    }
}
