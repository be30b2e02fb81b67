package app.crypto;

/**
 * The changes of a token's state that the lifecycle service asks of the wallet server.
 */
public enum LifecycleAction {
    SUSPEND,
    RESUME,
    DELETE
}
