package app.crypto;

public class Snapshot {

    public Snapshot(Object arg0) {
    }
}
