package app.crypto;

/**
 * A request type the wallet server reports; its values are not known from the code.
 */
public enum RequestType {
}
