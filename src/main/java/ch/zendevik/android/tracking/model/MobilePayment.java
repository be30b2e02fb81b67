/*
 * Payment2 subtype holding a full name, place, phone name and message, plus two deprecated name
 * fields. The four plain setters assign their field directly. They never call Payment2's setters,
 * so filling a payment through them triggers no change notification or tracker save, whatever
 * notifyOnChange holds.
 */
package ch.zendevik.android.tracking.model;

import ch.zendevik.android.core.Currency;
import ch.zendevik.android.service.model.TextHolder;

/**
 * Represents a mobile payment.
 *
 */
public class MobilePayment extends Payment2 {

    private static final long serialVersionUID = 696907474636020118L;

    @Deprecated
    private String name = "";

    @Deprecated
    private String surname = "";

    /**
     * fullName, place and the two deprecated names start as empty strings and stay non-null until
     * a setter stores null. phoneName and message start null.
     */
    private String fullName = "";

    private String place = "";

    private String phoneName;

    private String message;

    /**
     * Setters by field name, as PaymentJsonSerializer fills a stored payment.
     */
    public void setPhoneName(final String phoneName) {
        this.phoneName = phoneName;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setPlace(final String place) {
        this.place = place;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Members of the transfer form that TransferMoneyScreen reads and writes.
     */
    public native String getRecipient();

    public native void setRecipientName(final String recipientName);

    public native TextHolder getBalance();

    public native String getFee();

    public native String getTotal();

    public native String getAmount();

    public native String a();

    public native void a(final String value);

    public native void b(final String value);

    public native void c(final String value);

    public native String d();

    public native void d(final String value);

    public native String e();

    @Override
    public native boolean equals(Object other);

    public native String f();

    @Override
    public native int hashCode();

    /**
     * Constructs a new MobilePayment.
     *
     * @param currency The {@link Currency} of the payment.
     */
    public MobilePayment(final Currency currency) {
        // The only constructor requires a currency. setCurrency compares it with the CHF default
        // from Payment2 and assigns only if different. notifyOnChange is still false at this
        // point, so even a change causes no save.
        setCurrency(currency);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
