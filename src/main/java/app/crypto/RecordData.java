package app.crypto;

public interface RecordData {
    String getValue();
}
