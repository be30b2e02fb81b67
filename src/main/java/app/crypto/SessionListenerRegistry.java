package app.crypto;

/**
 * The listeners of the tokens' state changes: isValid adds one, isExpired removes it.
 */
public interface SessionListenerRegistry {
    Try<Boolean> isValid(SessionListener listener);

    Try<Boolean> isExpired(SessionListener listener);
}
