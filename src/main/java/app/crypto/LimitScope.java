package app.crypto;

/**
 * The limits of a card configuration (Config); a copied configuration gets DEFAULT.
 */
public enum LimitScope {
    DEFAULT
}
