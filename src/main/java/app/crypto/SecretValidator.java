package app.crypto;

/**
 * Checks a request before it is used (CardValidator: a secret's key and characters). Another type than the generic
 * {@link Validator}.
 */
public interface SecretValidator {

    void validate(Object request);
}
