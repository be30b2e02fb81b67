/*
 * Data for one card row: the cardholder, account reference, card number, card type and user oid
 * are fixed at construction, and the checked flag can change through the native setIsChecked.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

public class ThreeDSCardViewModel extends ThreeDSViewModel {

    private String cardNumber;
    private String cardholder;
    private String cardAccountRefNbr;
    private String cardType;
    private String userOid;
    private boolean isChecked;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The parameter order differs from the field order: cardholder comes first and cardNumber
     * third, so callers must pass values in that position order. Every card starts checked.
     */
    public ThreeDSCardViewModel(String cardholder, String cardAccountRefNbr, String cardNumber, String cardType, String userOid) {
        super();
        this.cardholder = cardholder;
        this.cardNumber = cardNumber;
        this.cardAccountRefNbr = cardAccountRefNbr;
        this.cardType = cardType;
        this.userOid = userOid;
        this.isChecked = true;
    }

    public native String getCardNumber();

    public native String getCardholder();

    public native String getCardType();

    public native boolean isChecked();

    public native void setIsChecked(boolean isChecked);

    public native String getUserOid();

    public native String getCardAccountRefNbr();
}
