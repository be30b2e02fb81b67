/*
 * Formats millisecond timestamps as text: one as the locale's default date, the other as full
 * month name and year in the device locale.
 */
package com.mivetix.android.framework.payment_card.extension

import com.mivetix.android.framework.helper.Device

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

internal fun Long.toFormattedDate(): String = DateFormat.getDateInstance().format(Date(this))

internal fun Long.toFormattedShortDate() = SimpleDateFormat("MMMM, yyyy", Device.getInstance().locale).format(Date(this))
