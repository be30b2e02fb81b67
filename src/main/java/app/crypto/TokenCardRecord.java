package app.crypto;

/**
 * A token card that a notification names.
 */
public class TokenCardRecord extends CardEventRecord {

    public TokenCardRecord(CardType cardType, ResourceId resourceId, Token2 token, CardLabel label) {
        super(cardType, resourceId, token, label);
    }
}
