package app.crypto;

public class RecordId {

    public RecordId(Object arg0) {
    }
}
