package app.crypto;

public interface SettingsProvider {
}
