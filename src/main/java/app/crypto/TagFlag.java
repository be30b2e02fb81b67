package app.crypto;

/**
 * Flags that a data object's value sets (ConfigReader's parseBytes). The tree gives none of their bit
 * positions.
 */
public enum TagFlag implements ByteTag {
}
