/*
 * Three transaction type constants plus a bundle key string.
 */
package com.mivetix.android.framework.model.trade;

public enum TransactionType
{
    B,
    C,
    S;

    public static final String BUNDLE_KEY = "model:transaction_type";
}
