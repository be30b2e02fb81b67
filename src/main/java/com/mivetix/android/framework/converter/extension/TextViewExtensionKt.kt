@file:JvmName("TextViewExtensionKt")

package com.mivetix.android.framework.converter.extension

import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.Device

/**
 * Set the currency icon based on the [currency] name
 *
 * @param currency the name of the currency whose flag is shown
 */
fun TextView.withCurrencyFlag(currency: String?) {
  var flagId = R.drawable.sq_flag_empty
  context?.let {
    // A null currency maps to "empty"; for example " CHF " looks up "sq_flag_chf".
    val currencyName = currency?.trim()?.lowercase(Device.getInstance().getLocale()) ?: "empty"
    val flagIdentifier = it.resources.getIdentifier("sq_flag_$currencyName", "drawable", it.packageName)
    // getIdentifier returns 0 when no drawable matches, so unknown codes get the empty flag.
    flagId = if (flagIdentifier == 0) R.drawable.sq_flag_empty else flagIdentifier
  }
  setCompoundDrawablesRelativeWithIntrinsicBounds(flagId, 0, 0, 0)
}
