/*
 * Parcelable holder of an account's balances, each kept both as a display string and as a numeric
 * value (cash, rate, security, total), plus a currency and buy and sell permission flags. Values
 * are read back only through getters, and the numeric cash value chooses the colour resource for
 * the cash text.
 */
package com.mivetix.android.framework.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivetix.android.framework.R;

public class Account implements Parcelable {
    public static final String KEY_CURRENCIES = "model:account_currencies";

    /* Fields */

    private boolean buy;
    /**
     * String fields start empty and numbers at zero for a newly constructed account.
     */
    private String cash = "";
    private double cashValue = 0;
    private String currency = "";
    private String rate = "";
    private double rateValue = 0;
    private String security = "";
    private double securityValue = 0;
    private boolean sell;
    private String total = "";
    private double totalValue = 0;

    /* Static */

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public Account() { }

    /* Parcelable */

    protected Account(Parcel in) {
        // Reads must follow exactly the order and types used by writeToParcel; booleans travel as
        // single bytes, with nonzero meaning true.
        buy = in.readByte() != 0;
        cash = in.readString();
        cashValue = in.readDouble();
        currency = in.readString();
        rate = in.readString();
        rateValue = in.readDouble();
        security = in.readString();
        securityValue = in.readDouble();
        sell = in.readByte() != 0;
        total = in.readString();
        totalValue = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added or moved here must be mirrored in the Parcel constructor, or later fields
        // are read from the wrong positions.
        dest.writeByte((byte) (buy ? 1 : 0));
        dest.writeString(cash);
        dest.writeDouble(cashValue);
        dest.writeString(currency);
        dest.writeString(rate);
        dest.writeDouble(rateValue);
        dest.writeString(security);
        dest.writeDouble(securityValue);
        dest.writeByte((byte) (sell ? 1 : 0));
        dest.writeString(total);
        dest.writeDouble(totalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /* Getters */

    public boolean canBuy() {
        return buy;
    }

    public boolean canSell() {
        return sell;
    }

    public String getCash() {
        return cash;
    }

    public int getCashColor() {
        // Only strictly negative cash is red: -0.01 gives sq_red, while 0 or any positive value
        // gives sq_black.
        if (this.cashValue < 0) {
            return R.color.sq_red;
        } else {
            return R.color.sq_black;
        }
    }

    public double getCashValue() {
        return cashValue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRate() {
        return rate;
    }

    public double getRateValue() {
        return rateValue;
    }

    public String getSecurity() {
        return security;
    }

    public double getSecurityValue() {
        return securityValue;
    }

    public String getTotal() {
        return total;
    }

    public double getTotalValue() {
        return totalValue;
    }

}
