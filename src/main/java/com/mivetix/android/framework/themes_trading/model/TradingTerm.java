/*
 * Lists four term values; ordinal() follows declaration order, ALL first.
 */
package com.mivetix.android.framework.themes_trading.model;

public enum TradingTerm {
    ALL,
    SHORT,
    MID,
    LONG;
}
