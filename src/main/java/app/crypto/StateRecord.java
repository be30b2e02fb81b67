package app.crypto;

/**
 * A named key set of a conversion request: TransactionConverter picks the one whose key is the name it looks for.
 */
public class StateRecord {

    private final String key;
    private final Keyset state;

    public StateRecord(String key, Keyset state) {
        this.key = key;
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public Keyset getState() {
        return state;
    }
}
