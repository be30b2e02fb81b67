package app.crypto;

/**
 * Contract whose four operations each report their result wrapped in a Try.
 */
public interface Authorizer {
    Try<TokenHandle> loadTokens();

    Try<Boolean> isEnabled();

    Try<Boolean> validate(TokenHandle token);

    Try<Boolean> isRevoked();
}
