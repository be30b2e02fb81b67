package app.crypto;

public interface TagEntry {
}
