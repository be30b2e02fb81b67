package app.crypto;

public interface RecordBlock {
}
