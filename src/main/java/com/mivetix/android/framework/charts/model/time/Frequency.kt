/*
 * Defines a fixed set of chart sampling frequencies, each of which registers itself by id in a
 * companion map during construction so getFrequencyFromId can resolve an id string back to the
 * shared instance. getRange widens an entry value into a window for multi-minute frequencies, and
 * valueSeconds converts minute counts to seconds.
 */
package com.mivetix.android.framework.charts.model.time

import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.model.time.Frequency.FrequencyType.DAY
import com.mivetix.android.framework.charts.model.time.Frequency.FrequencyType.MINUTE
import com.mivetix.android.framework.charts.model.time.Frequency.FrequencyType.MONTH
import com.mivetix.android.framework.charts.model.time.Frequency.FrequencyType.WEEK
import java.util.Locale

import kotlin.jvm.JvmStatic

class Frequency private constructor(val value: Int?, val type: FrequencyType, val stringId: Int) {

    /**
     * A null value contributes nothing, so LIVE gives "LIVE" while 5 with MINUTE gives "5MINUTE".
     */
    val id: String
        get() = (value?.toString() ?: "") + type.name

    init {
        // Runs while the companion's constants are being built, so FREQUENCIES must already be
        // initialized by then.
        FREQUENCIES[id] = this
    }

    /**
     * Only MINUTE frequencies above one minute get a two-element window of half the interval each
     * side; e.g. FIVE_MINUTES gives diff 150, so entry 1000 yields [850, 1150]. Every other
     * frequency yields just the entry value.
     */
    fun getRange(entryValue: Int): List<Float> {
        return if (type == MINUTE && value != null && value != 1) {
            val diff = value * 30f
            listOf(entryValue - diff, entryValue + diff)
        } else {
            listOf(entryValue.toFloat())
        }
    }

    /**
     * Only MINUTE frequencies have a seconds value, e.g. ONE_HOUR gives 60 * 60 = 3600; day, week,
     * month and live return null.
     */
    fun valueSeconds(): Int? {
        return if (type == MINUTE) {
            value?.times(60)
        } else {
            null
        }
    }

    enum class FrequencyType {
        LIVE,
        MINUTE,
        DAY,
        WEEK,
        MONTH,
        YEAR;

        fun toParameter(): String {
            // Locale.ROOT keeps the lowercase result independent of the device locale, e.g. MINUTE
            // always becomes "minute".
            return toString().lowercase(Locale.ROOT)
        }

        fun isIntradayFrequency(): Boolean {
            return this == LIVE || this == MINUTE
        }
    }

    companion object {

        /**
         * Declared before the constants below because their init blocks write into it during
         * companion initialization.
         */
        private val FREQUENCIES = mutableMapOf<String, Frequency>()

        val LIVE = Frequency(null, FrequencyType.LIVE, R.string.sq_frequency_live)

        val ONE_MINUTE = Frequency(1, MINUTE, R.string.sq_frequency_1_min)
        val FIVE_MINUTES = Frequency(5, MINUTE, R.string.sq_frequency_5_min)
        val FIFTEEN_MINUTES = Frequency(15, MINUTE, R.string.sq_frequency_15_min)
        val THIRTY_MINUTES = Frequency(30, MINUTE, R.string.sq_frequency_30_min)
        val ONE_HOUR = Frequency(60, MINUTE, R.string.sq_frequency_1_hour)
        val TWO_HOURS = Frequency(120, MINUTE, R.string.sq_frequency_2_hour)

        val ONE_DAY = Frequency(1, DAY, R.string.sq_frequency_1_day)
        val ONE_WEEK = Frequency(1, WEEK, R.string.sq_frequency_1_week)
        val ONE_MONTH = Frequency(1, MONTH, R.string.sq_frequency_1_month)
        val SIX_MONTHS = Frequency(6, MONTH, R.string.sq_frequency_6_month)

        @JvmStatic
        fun getFrequencyFromId(id: String): Frequency? {
            return FREQUENCIES[id]
        }
    }
}
