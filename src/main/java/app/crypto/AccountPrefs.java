package app.crypto;

public interface AccountPrefs {
}
