/*
 * Renders epoch milliseconds as a date string in the default locale's default date style.
 */
package com.mivetix.android.framework.payments.extension

import java.text.DateFormat
import java.util.Date

fun Long.toFormattedDate(): String = DateFormat.getDateInstance().format(Date(this))
