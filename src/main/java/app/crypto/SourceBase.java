package app.crypto;

public interface SourceBase {
}
