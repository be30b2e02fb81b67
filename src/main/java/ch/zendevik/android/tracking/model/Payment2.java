/*
 * Serializable, cloneable base record of a payment: timestamp, amount, currency, account or MSISDN
 * and a state byte, plus a transient dirty byte and a notifyOnChange flag. Each Java setter
 * assigns only when the value differs, then calls notifyChanged. notifyChanged saves the app's
 * analytics tracker only if notifyOnChange is true. New payments start with that flag false, so
 * edits stay silent until it is switched on. Getters, cloning, equality and toString are native.
 */
package ch.zendevik.android.tracking.model;

import ch.zendevik.android.App;
import ch.zendevik.android.core.Currency;
import ch.zendevik.core.logging.Logger;

import java.io.Serializable;
import java.math.BigDecimal;

public class Payment2 implements Serializable, Cloneable {

    private static final long serialVersionUID = -9128719895365040837L;

    /**
     * Transient, so it is not written when serializing and reads back as 0 after deserialization.
     * setState also resets it to 0 on every actual state change.
     */
    private transient byte dirty = 0;

    private byte state = 0;

    private boolean notifyOnChange;

    private long timeStamp;

    private BigDecimal amount;

    @Deprecated
    private byte currencyIndex = 0;

    private Currency currency = Currency.CHF;

    private String accountOrMsisdn;

    private void notifyChanged() {
        if (this.notifyOnChange) {
            // Runs on every effective change, so a loop of several setters on a notifying payment
            // saves the tracker once per changed field.
            App.getInstance().getAnalyticsTracker().save();
        }
    }

    public void setCurrency(final Currency currency) {
        // Uses equals, so an equal Currency passed in counts as no change: nothing is logged,
        // assigned or saved.
        if (!this.currency.equals(currency)) {
            Logger.debug("PAYMENT", "New currency: " + currency.getCode() + ", for payment: " + this);
            this.currency = currency;
            notifyChanged();
        }
    }

    public void setAmount(final BigDecimal amount) {
        Logger.debug("PAYMENT", "New amount: " + amount + ", for payment: " + this);
        // Compares references, not values. A fresh new BigDecimal("10.00") replacing an equal
        // 10.00 still counts as a change and notifies. The log line comes before the check, so
        // every call logs.
        if (this.amount != amount) {
            this.amount = amount;
            notifyChanged();
        }
    }

    public void setState(final byte state) {
        String printState = "";
        // Only 0, 1 and 2 have names. Any other value logs a warning and prints an empty status,
        // but it is still stored. For example, setState((byte) 5) warns, then assigns 5 and
        // notifies if the old state differed.
        switch (state) {
            case 0:
                printState = "STATUS_PENDING";
                break;

            case 1:
                printState = "STATUS_FAILED";
                break;

            case 2:
                printState = "STATUS_SUCCESS";
                break;

            default:
                Logger.warn("PAYMENT", "Strange payment status: " + state);
                break;

        }
        Logger.debug("PAYMENT", "New status: " + printState + ", for payment: " + this);
        if (this.state != state) {
            this.state = state;
            // Only an actual change resets dirty. Setting the current state again leaves dirty
            // untouched.
            this.dirty = 0;
            notifyChanged();
        }
    }

    public void setTimeStamp(final long timeStamp) {
        Logger.debug("PAYMENT", "New timestamp: " + timeStamp + ", for payment: " + this);
        if (this.timeStamp != timeStamp) {
            this.timeStamp = timeStamp;
            notifyChanged();
        }
    }

    public void setAccountOrMsisdn(final String accountOrMsisdn) {
        Logger.debug("PAYMENT", "New account/msisdn: " + accountOrMsisdn + ", for payment: " + this);
        // Null-aware inequality. A non-null value is compared with equals, and null counts as a
        // change only if the current value is non-null, so null to null does nothing.
        if (((accountOrMsisdn != null) && (!(accountOrMsisdn.equals(this.accountOrMsisdn))))
                || ((accountOrMsisdn == null) && (this.accountOrMsisdn != null))) {
            this.accountOrMsisdn = accountOrMsisdn;
            notifyChanged();
        }
    }

    public native String i();

    public native BigDecimal j();

    public native byte l();

    public native Currency b();

    public native byte n();

    public native long m();

    public native boolean c();

    public native void c(final byte dirty);

    public native void a(final boolean notifyOnChange);

    public native void o();

    @Override
    public native Object clone();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();

    /**
     * Constructs a new Payment object.
     */
    public Payment2() {
        this.state = 0;
        this.notifyOnChange = false;
        // Defaults the timestamp to creation time in milliseconds. It is assigned directly, not
        // through setTimeStamp, so nothing is logged or saved. Deserialization does not run this
        // constructor; the stored timestamp is restored instead.
        this.timeStamp = System.currentTimeMillis();
    }

    static {
        System.loadLibrary("mfjava");
    }
}
