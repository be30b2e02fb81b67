/*
 * Defines fixed chart time periods that register themselves by id in a companion map during
 * construction, so getPeriodFromId can resolve a stored id string back to the shared instance. The
 * id joins the numeric value with the type name. PeriodType supplies a one-letter request
 * parameter.
 */
package com.mivetix.android.framework.charts.model.time

import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.model.time.Period.PeriodType.DAY
import com.mivetix.android.framework.charts.model.time.Period.PeriodType.MONTH
import com.mivetix.android.framework.charts.model.time.Period.PeriodType.YEAR
import java.util.Locale

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class Period private constructor(val value: Int, val type: PeriodType, val stringId: Int) {

    /**
     * For example, 3 with MONTH gives "3MONTH", and ALL, built with -1, gives "-1ALL".
     */
    val id: String
        get() = value.toString() + type.name

    init {
        PERIODS[id] = this
    }

    enum class PeriodType {
        DAY,
        MONTH,
        YEAR,
        ALL,
        YTD;

        fun toParameter(): String {
            // Takes only the first letter of the type name and lowercases it with the default
            // locale, e.g. MONTH gives "m".
            return this.toString().substring(0, 1).lowercase(Locale.getDefault())
        }
    }

    companion object {

        // Must be initialized before the periods below, which register themselves in it
        private val PERIODS = mutableMapOf<String, Period>()

        @JvmField
        val INTRADAY = Period(1, DAY, R.string.sq_period_intraday)

        @JvmField
        val FIVE_DAYS = Period(5, DAY, R.string.sq_period_week_1)

        @JvmField
        val ONE_MONTH = Period(1, MONTH, R.string.sq_period_months_1)

        @JvmField
        val THREE_MONTHS = Period(3, MONTH, R.string.sq_period_months_3)

        @JvmField
        val SIX_MONTHS = Period(6, MONTH, R.string.sq_period_months_6)

        @JvmField
        val ONE_YEAR = Period(1, YEAR, R.string.sq_period_year_1)

        @JvmField
        val FIVE_YEARS = Period(5, YEAR, R.string.sq_period_years_5)

        @JvmField
        val ALL = Period(-1, PeriodType.ALL, R.string.sq_period_all)

        @JvmField
        val YTD = Period(1, PeriodType.YTD, R.string.sq_period_year_to_date)

        @JvmStatic
        fun getPeriodFromId(id: String): Period? {
            return PERIODS[id]
        }
    }
}
