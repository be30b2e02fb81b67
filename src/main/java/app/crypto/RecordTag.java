package app.crypto;

public interface RecordTag {
}
