package app.crypto;

/**
 * A reference to an order (cart), by its identifier.
 */
public class OrderRef implements Query {
    private final String value;

    public OrderRef(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
