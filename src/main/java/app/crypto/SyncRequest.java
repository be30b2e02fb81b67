package app.crypto;

/**
 * A condition on a component's configuration.
 */
public interface SyncRequest {

    boolean matches(ConfigSnapshot snapshot);
}
