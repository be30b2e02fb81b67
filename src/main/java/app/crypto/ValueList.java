package app.crypto;

/**
 * Values by position (SessionCrypto's, under a hidden name): the one at an index, if any.
 */
public interface ValueList {
    Maybe<Byte> find(int index);
}
