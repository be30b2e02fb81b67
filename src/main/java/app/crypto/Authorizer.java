package app.crypto;

/**
 * Each operation reports its result or failure through Try instead of throwing.
 */
public interface Authorizer {
    Try<AuthToken> loadTokens();

    Try<Boolean> isEnabled();

    Try<Boolean> validate(AuthToken token);

    Try<Boolean> isRevoked();
}
