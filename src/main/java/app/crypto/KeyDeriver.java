package app.crypto;

/**
 * Derives a key from a byte snapshot and a KeyBytes parameter.
 */
public interface KeyDeriver {

    DerivedKey derive(ByteSnapshot value, KeyBytes param);
}
