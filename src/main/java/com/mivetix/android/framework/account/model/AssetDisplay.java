package com.mivetix.android.framework.account.model;

/**
 * Persisted by constant name; renaming a constant resets stored choices.
 */
public enum AssetDisplay {
    DAILY_CHANGE,
    DAILY_CHANGE_PERCENT,
    LAST,
    TOTAL_VALUE,
    UNIT_COST,
}
