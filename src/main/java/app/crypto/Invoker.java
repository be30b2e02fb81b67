package app.crypto;

/**
 * The bytes a SyncHost hands on for the next command.
 */
public interface Invoker {
}
