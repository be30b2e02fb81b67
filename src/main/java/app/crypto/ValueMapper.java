package app.crypto;

/**
 * The status code of a card identity (CardAdapter.getStatusCode), by the identity's name; its values and codes are
 * not known from the code (both are reached under hidden names).
 */
public enum ValueMapper {
}
