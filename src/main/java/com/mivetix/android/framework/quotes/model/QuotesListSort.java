/*
 * Sort orders a quote list can use, including a manual one.
 */
package com.mivetix.android.framework.quotes.model;

public enum QuotesListSort {
    DAILY_CHANGE,
    MANUAL,
    NAME,
    SYMBOL
}
