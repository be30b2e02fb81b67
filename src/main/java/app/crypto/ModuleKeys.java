package app.crypto;

/**
 * The scopes of a card session's module entries.
 */
public enum ModuleKeys {
    DEFAULT_SCOPE
}
