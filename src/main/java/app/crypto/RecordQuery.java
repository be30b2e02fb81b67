package app.crypto;

public interface RecordQuery {
}
