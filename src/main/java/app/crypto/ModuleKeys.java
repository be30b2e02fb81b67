package app.crypto;

public enum ModuleKeys {
    DEFAULT_SCOPE;
}
