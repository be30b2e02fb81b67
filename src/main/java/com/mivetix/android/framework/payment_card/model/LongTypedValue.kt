/*
 * Long-valued TypedValue, used for the transaction date fields.
 */
package com.mivetix.android.framework.payment_card.model

class LongTypedValue(currency: String?, text: String, value: Long)
    : TypedValue<Long>(currency, text, value)
