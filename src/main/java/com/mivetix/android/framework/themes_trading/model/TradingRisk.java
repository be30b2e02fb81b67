/*
 * Lists four risk values; ordinal() follows declaration order, ALL first.
 */
package com.mivetix.android.framework.themes_trading.model;

public enum TradingRisk {
    ALL,
    LOW,
    MID,
    HIGH;
}
