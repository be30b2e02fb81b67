package app.crypto;

public interface KeyLookup {
}
