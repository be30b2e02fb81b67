package app.crypto;

/**
 * A status the wallet server reports; its values are not known from the code.
 */
public enum ProvisioningStatusCode {
}
