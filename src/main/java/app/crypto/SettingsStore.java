package app.crypto;

public interface SettingsStore {
    Object getSecretMaybe();
}
