/*
 * Three-way direction of a trend: negative, neutral or positive.
 */
package com.mivetix.android.framework.quotes.model;

public enum Trend {
    NEGATIVE,
    NEUTRAL,
    POSITIVE
}
