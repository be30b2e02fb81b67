package app.crypto;

/**
 * The range a card configuration covers (Config).
 */
public interface Range {
}
