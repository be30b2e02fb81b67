package app.crypto;

/**
 * The wallet agent's local stores.
 */
public interface ObjectFactory {
}
