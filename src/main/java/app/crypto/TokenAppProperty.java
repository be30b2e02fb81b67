package app.crypto;

/**
 * One property of an issuer's mobile app.
 */
public interface TokenAppProperty {
    String getLabel();

    String getValue();
}
