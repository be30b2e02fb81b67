package app.crypto;

public interface RecordList {
}
