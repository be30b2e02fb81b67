package app.crypto;

/**
 * Opens a new session with the wallet server; the services call it before retrying a request.
 */
public interface EventBus {
    Try<Boolean> subscribe();
}
