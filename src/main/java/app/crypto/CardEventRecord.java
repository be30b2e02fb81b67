package app.crypto;

/**
 * A card that a notification names: its card type, resource, correlation token and label (CardRecord is the stored
 * certificate record).
 */
public abstract class CardEventRecord {

    private final CardType cardType;
    private final ResourceId resourceId;
    private final Token2 token;
    private final CardLabel label;

    protected CardEventRecord(CardType cardType, ResourceId resourceId, Token2 token, CardLabel label) {
        this.cardType = cardType;
        this.resourceId = resourceId;
        this.token = token;
        this.label = label;
    }
}
