/*
 * Parcelable description of a currency exchange: an action, an amount, and source and target
 * currencies. Setters let a caller fill it in step by step before passing it on.
 */
package com.mivetix.android.framework.account.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrencyChange implements Parcelable {

    public static final String BUNDLE_KEY = "model:currency_change";

    /* Fields */

    private CurrencyChangeAction action = CurrencyChangeAction.BUY;
    private double amount;
    private String sourceCurrency = "";
    private String targetCurrency = "";

    /* Static */

    public static final Creator<CurrencyChange> CREATOR = new Creator<CurrencyChange>() {
        @Override
        public CurrencyChange createFromParcel(Parcel in) {
            return new CurrencyChange(in);
        }

        @Override
        public CurrencyChange[] newArray(int size) {
            return new CurrencyChange[size];
        }
    };

    public CurrencyChange() { }

    /* Parcelable */

    protected CurrencyChange(Parcel in) {
        int actionOrdinal = in.readInt();
        // Rebuilds the action from its ordinal, with -1 standing for null; for example, 1 yields
        // SELL. Both sides must share the same constant order.
        action = actionOrdinal == -1 ? null : CurrencyChangeAction.values()[actionOrdinal];
        amount = in.readDouble();
        // Strings come back in write order, source before target.
        sourceCurrency = in.readString();
        targetCurrency = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Action defaults to BUY but may be set to null. The encoding writes BUY as 0, SELL as 1
        // and null as -1.
        dest.writeInt(action == null ? -1 : action.ordinal());
        dest.writeDouble(amount);
        dest.writeString(sourceCurrency);
        dest.writeString(targetCurrency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /* Getters & Setters */

    public CurrencyChangeAction getAction() {
        return action;
    }

    public double getAmount() {
        return amount;
    }

    public String getSourceCurrency() {
        return sourceCurrency;
    }

    public String getTargetCurrency() {
        return targetCurrency;
    }

    public void setAction(CurrencyChangeAction action) {
        this.action = action;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
    }

}
