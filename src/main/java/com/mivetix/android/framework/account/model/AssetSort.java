package com.mivetix.android.framework.account.model;

/**
 * Persisted by constant name; renaming a constant resets stored choices.
 */
public enum AssetSort {
    CURRENCY,
    DAILY_CHANGE,
    DAILY_CHANGE_PERCENT,
    GAIN_LOSS,
    LAST,
    NONE,
    SYMBOL,
    TOTAL_VALUE,
    UNIT_COST,
}
