/*
 * Double-valued TypedValue with currency and text, used for amounts.
 */
package com.mivetix.android.framework.payment_card.model

import java.io.Serializable

class DoubleTypedValue(currency: String?, text: String, value: Double)
    : TypedValue<Double>(currency, text, value), Serializable
