package app.crypto;

/**
 * The options a card configuration carries (Config).
 */
public interface ConfigOptions {
}
