/*
 * Formats epoch milliseconds as a date in the default locale's style.
 */
package com.mivetix.android.framework.ebanking.extension

import java.text.DateFormat
import java.util.Date

fun Long.toFormattedDate(): String = DateFormat.getDateInstance().format(Date(this))
