/*
 * Holds, for each chart period, the list of allowed sampling frequencies and the one selected,
 * plus a fixed table of defaults for every period in that table. The constructor is private, so
 * instances come only from the companion's defaults or from withFrequency. withFrequency checks
 * that the frequency is in the list and returns a new instance, leaving the receiver unchanged.
 * toRealmObject stores only the selected frequency's id next to the given ids. The defaults table
 * is a linked map, so iterating it follows insertion order from INTRADAY to YTD.
 */
package com.mivetix.android.framework.charts.model.time

import com.mivetix.android.framework.charts.model.realm.RealmPeriodParameter

class PeriodParameter private constructor(
    val allowedFrequencies: List<Frequency>,
    val selectedFrequency: Frequency
) {

    /**
     * Gives -1 if the selection is not in the list, but withFrequency and every default keep it
     * there; for ALL_DEFAULT, ONE_WEEK gives 1.
     */
    val defaultFrequencyIndex get() = allowedFrequencies.indexOf(selectedFrequency)

    /**
     * The allowed list is not part of the stored object; only the selected frequency's id is
     * saved.
     */
    fun toRealmObject(id: String, periodId: String) =
        RealmPeriodParameter(
            id,
            periodId,
            selectedFrequency.id
        )

    fun withFrequency(frequency: Frequency): PeriodParameter {
        // For example, ONE_MONTH_DEFAULT.withFrequency(Frequency.ONE_MONTH) throws, because that
        // list holds only ONE_DAY and ONE_WEEK.
        if (!allowedFrequencies.contains(frequency)) throw IllegalArgumentException(
            "Frequency $frequency is not allowed"
        )
        return PeriodParameter(allowedFrequencies, frequency)
    }

    companion object {

        /**
         * Returns null for a period with no entry in the table.
         */
        @JvmStatic
        fun getDefaultFrequency(period: Period) = map[period]?.selectedFrequency

        /**
         * Returns the shared table itself in insertion order, not a copy.
         */
        @JvmStatic
        fun getDefaults() = map

        /**
         * Each default lists frequencies from the shortest interval to the longest.
         */
        private val INTRADAY_DEFAULT =
            PeriodParameter(
                listOf(
                    Frequency.LIVE,
                    Frequency.ONE_MINUTE,
                    Frequency.FIVE_MINUTES,
                    Frequency.FIFTEEN_MINUTES,
                    Frequency.THIRTY_MINUTES,
                    Frequency.ONE_HOUR
                ),
                Frequency.LIVE
            )
        private val ONE_WEEK_DEFAULT =
            PeriodParameter(
                listOf(
                    Frequency.LIVE,
                    Frequency.ONE_MINUTE,
                    Frequency.FIVE_MINUTES,
                    Frequency.FIFTEEN_MINUTES,
                    Frequency.THIRTY_MINUTES,
                    Frequency.ONE_HOUR,
                    Frequency.TWO_HOURS
                ),
                Frequency.LIVE
            )
        private val ONE_MONTH_DEFAULT =
            PeriodParameter(
                listOf(Frequency.ONE_DAY, Frequency.ONE_WEEK),
                Frequency.ONE_DAY
            )
        private val THREE_MONTHS_DEFAULT =
            PeriodParameter(
                listOf(Frequency.ONE_DAY, Frequency.ONE_WEEK),
                Frequency.ONE_DAY
            )
        private val SIX_MONTHS_DEFAULT =
            PeriodParameter(
                listOf(Frequency.ONE_DAY, Frequency.ONE_WEEK, Frequency.ONE_MONTH),
                Frequency.ONE_DAY
            )
        private val ONE_YEAR_DEFAULT =
            PeriodParameter(
                listOf(Frequency.ONE_DAY, Frequency.ONE_WEEK, Frequency.ONE_MONTH),
                Frequency.ONE_DAY
            )
        private val FIVE_YEARS_DEFAULT =
            PeriodParameter(
                listOf(
                    Frequency.ONE_DAY,
                    Frequency.ONE_WEEK,
                    Frequency.ONE_MONTH,
                    Frequency.SIX_MONTHS
                ),
                Frequency.ONE_DAY
            )
        /**
         * Unlike the other long periods, ALL selects ONE_WEEK rather than ONE_DAY.
         */
        private val ALL_DEFAULT =
            PeriodParameter(
                listOf(
                    Frequency.ONE_DAY,
                    Frequency.ONE_WEEK,
                    Frequency.ONE_MONTH,
                    Frequency.SIX_MONTHS
                ),
                Frequency.ONE_WEEK
            )
        private val YTD_DEFAULT =
            PeriodParameter(
                listOf(Frequency.ONE_DAY, Frequency.ONE_WEEK, Frequency.ONE_MONTH),
                Frequency.ONE_DAY
            )
        /**
         * Declared after the defaults because companion properties initialise in declaration
         * order; placed above them, this block would read them before they are set and store
         * nulls.
         */
        private val map = linkedMapOf<Period, PeriodParameter>().apply {
            put(Period.INTRADAY, INTRADAY_DEFAULT)
            // FIVE_DAYS uses ONE_WEEK_DEFAULT, which is the intraday list plus TWO_HOURS.
            put(Period.FIVE_DAYS, ONE_WEEK_DEFAULT)
            put(Period.ONE_MONTH, ONE_MONTH_DEFAULT)
            put(Period.THREE_MONTHS, THREE_MONTHS_DEFAULT)
            put(Period.SIX_MONTHS, SIX_MONTHS_DEFAULT)
            put(Period.ONE_YEAR, ONE_YEAR_DEFAULT)
            put(Period.FIVE_YEARS, FIVE_YEARS_DEFAULT)
            put(Period.ALL, ALL_DEFAULT)
            put(Period.YTD, YTD_DEFAULT)
        }
    }
}
