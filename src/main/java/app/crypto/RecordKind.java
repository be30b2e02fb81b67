package app.crypto;

public interface RecordKind {
}
