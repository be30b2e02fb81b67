package app.crypto;

public interface Providers {
    Object getPrefs();
    Object getSettings();
}
