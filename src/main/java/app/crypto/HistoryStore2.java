package app.crypto;

public class HistoryStore2 {

    public HistoryStore2(KeyStorage arg0) {
    }
}
