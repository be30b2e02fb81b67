package app.crypto;

/**
 * The id of a token of the wallet, as the services pass it on (and a payment session reports it,
 * SyncHost.getSession). Two handles with the same id are equal.
 */
public class TokenHandle extends OrderRef implements KeyHeader {

    public TokenHandle(String value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TokenHandle && getValue().equals(((TokenHandle) other).getValue());
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }
}
