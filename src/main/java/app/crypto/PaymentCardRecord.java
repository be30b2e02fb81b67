package app.crypto;

/**
 * A payment card that a notification names, with its CVM kind.
 */
public class PaymentCardRecord extends CardEventRecord {

    private final CvmKind cvmKind;

    public PaymentCardRecord(CardType cardType, ResourceId resourceId, Token2 token, CvmKind cvmKind, CardLabel label) {
        super(cardType, resourceId, token, label);
        this.cvmKind = cvmKind;
    }
}
