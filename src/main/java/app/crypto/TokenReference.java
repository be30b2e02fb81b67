package app.crypto;

/**
 * The id of a token of the wallet, as the wallet repository keeps it.
 */
public class TokenReference {

    private final String value;

    public TokenReference(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
