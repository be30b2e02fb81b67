package app.crypto;

/**
 * The settings a schema (a batch of entries) is loaded for, by their value (Settings is the card profile's).
 */
public class AccountSettings {

    private final String value;

    public AccountSettings(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
