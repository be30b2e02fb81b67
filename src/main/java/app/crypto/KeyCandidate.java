package app.crypto;

public interface KeyCandidate {
    Object toKey();
}
