package app.crypto;

/**
 * A named bit position in a packed byte field.
 */
public interface ByteTag {
}
