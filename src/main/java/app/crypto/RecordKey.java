package app.crypto;

public interface RecordKey {
}
