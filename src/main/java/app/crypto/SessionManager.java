package app.crypto;

/**
 * Replenishment of the tokens' payment credentials, and the changes of a token's state.
 */
public interface SessionManager {
    void refresh();

    void setTimeSpan(TimeSpan interval);

    void addEventListener(TokenEventSink listener);

    Try<Boolean> unregister(TokenEventSink listener);

    Try<Boolean> requestReplenish(TokenHandle token);

    Try<Boolean> changeState(TokenHandle token, LifecycleAction action);
}
