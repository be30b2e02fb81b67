package app.crypto;

/**
 * A named bit range in a packed byte field.
 */
public interface ByteTag extends RangedItem {
}
