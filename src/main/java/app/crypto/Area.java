package app.crypto;

/**
 * The area a card configuration applies to (Config's scope).
 */
public interface Area {
}
