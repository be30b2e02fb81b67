package com.mivetix.android.framework.pulse.model

import android.util.Log
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Model with associated JSON, describing a Pulse User.
 *
 *
 * `{
 * "id": 37,
 * "nickname": "sample.user",
 * "joined": "2016-07-08T13:49:12.214",
 * "description": null,
 * "acceptedDisclaimer": false,
 * "order": 1,
 * "label": null
 * }`
 *
 * @param order A custom sorting mechanism
 * @param label A "friendly user name" that will show up first, if present. Username otherwise.
 */
data class PulseUser(val id: Int,
                     var nickname: String?,
                     val joined: String,
                     var description: String?,
                     val acceptedDisclaimer: Boolean,
                     val order: Int = 0,
                     val label: String? = null) : Serializable {

    /**
     * Year the user joined, read from `joined`. Never fails: an unparseable date falls back to the
     * current year.
     */
    val joinYear: Int
        get() {
            var date: Date? = null

            try {
                // Pattern fits the sample "2016-07-08T13:49:12.214", which gives 2016. It has no
                // zone, so the device default zone applies.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                date = sdf.parse(joined)
            } catch (e: ParseException) {
                Log.d(this.javaClass.canonicalName, "Exception while converting date", e)
            }

            // A parse failure leaves date null, so today's date stands in.
            if (date == null) {
                date = Date()
            }

            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.YEAR)
        }
}
