package app.crypto;

/**
 * The id of a digital card of the wallet.
 */
public class CardIdRequest implements TokenCardId, EntryKey {

    private final String value;

    public CardIdRequest(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
