package app.crypto;

/**
 * The id of a token of the wallet, as the services pass it on. Two handles with the same id are
 * equal.
 */
public class TokenHandle {

    private final String value;

    public TokenHandle(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TokenHandle && value.equals(((TokenHandle) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
