package app.crypto;

/**
 * The id of a digital card whose tokens are asked for.
 */
public class CardIdRequest {

    private final String value;

    public CardIdRequest(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
