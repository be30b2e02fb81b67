package app.crypto;

public interface SharedPreferences {
}
