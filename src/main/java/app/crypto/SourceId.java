package app.crypto;

public interface SourceId {
}
