package app.crypto;

/**
 * The check TagValueStore.checkChanges sets for each entry of its list (through a method of hidden name).
 */
public enum ChangeFlag {
    INSTANCE
}
