package app.crypto;

/**
 * The label of a notified card: the id of the message that named it.
 */
public class CardLabel {

    private final String value;

    public CardLabel(String value) {
        this.value = value;
    }
}
