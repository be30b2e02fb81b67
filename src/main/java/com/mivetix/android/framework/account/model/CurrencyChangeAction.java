/*
 * Exchange direction; CurrencyChange parcels it by ordinal, so order matters.
 */
package com.mivetix.android.framework.account.model;

public enum CurrencyChangeAction {
    BUY,
    SELL
}
