/*
 * Immutable settings for one indicator: series parameters, main numeric parameters and an enabled
 * flag. The companion holds one default per Indicator, and each with* method builds a new instance
 * from copies of the lists, made by extension helpers, instead of changing this one. toRealmObject
 * flattens the series and main parameters into plain value lists for Realm, and
 * with(RealmIndicatorParameter) lays stored values back onto an instance such as a default, which
 * keeps supplying colors and labels.
 */
package com.mivetix.android.framework.charts.model.indicators

import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.extension.copy
import com.mivetix.android.framework.charts.extension.listEquals
import com.mivetix.android.framework.charts.extension.withParameters
import com.mivetix.android.framework.charts.extension.withPeriods
import com.mivetix.android.framework.charts.model.realm.RealmIndicatorParameter

import io.realm.RealmList

import kotlin.jvm.JvmStatic

/**
 * The private constructor means instances come only from the defaults and the with* methods.
 */
class IndicatorParameter private constructor(
    val seriesParameters: List<SerieParameter>?,
    val mainParameters: List<MainParameter>?,
    val enabled: Boolean = false
) {

    companion object {
        val BOLLINGER_DEFAULT =
            IndicatorParameter(
                listOf(SerieParameter(20, 0xFF993399.toInt(), null, R.string.sq_period)),
                listOf(MainParameter(2f, R.string.sq_bollinger_deviation)),
                false
            )

        val MOVING_AVERAGE_DEFAULT =
            IndicatorParameter(
                listOf(
                    SerieParameter(20, 0xFF009900.toInt(), R.string.sq_mav_short_serie, R.string.sq_period_short_serie),
                    SerieParameter(50, 0xFF0000FF.toInt(), R.string.sq_mav_medium_serie, R.string.sq_period_medium_serie),
                    SerieParameter(200, 0xFFFF0000.toInt(), R.string.sq_mav_long_serie, R.string.sq_period_long_serie)
                ),
                null,
                false
            )

        val EXPONENTIAL_MOVING_AVERAGE_DEFAULT =
            IndicatorParameter(
                listOf(
                    SerieParameter(20, 0xFF009900.toInt(), R.string.sq_ema_short_serie, R.string.sq_period_short_serie),
                    SerieParameter(50, 0xFF0000FF.toInt(), R.string.sq_ema_medium_serie, R.string.sq_period_medium_serie),
                    SerieParameter(200, 0xFFFF0000.toInt(), R.string.sq_ema_long_serie, R.string.sq_period_long_serie)
                ),
                null,
                false
            )

        /**
         * VOLUME has neither series nor main parameters and is the only default that starts
         * enabled.
         */
        val VOLUME_DEFAULT =
            IndicatorParameter(
                null,
                null,
                true
            )

        /**
         * The series order (signal 9, then 12 and 26) is the order in which toRealmObject stores
         * the periods.
         */
        val MACD_DEFAULT =
            IndicatorParameter(
                listOf(
                    SerieParameter(9, 0xFF808080.toInt(), null, R.string.sq_period_signal_serie),
                    SerieParameter(
                        12,
                        0xFFCC0000.toInt(),
                        R.string.sq_macd_short_serie,
                        R.string.sq_period_short_serie
                    ),
                    SerieParameter(
                        26,
                        0xFF000000.toInt(),
                        R.string.sq_macd_long_serie,
                        R.string.sq_period_long_serie
                    )
                ),
                null,
                false
            )

        /**
         * A new HashMap is built on each call, but its values are the shared default instances.
         */
        @JvmStatic
        fun getDefaults(): Map<Indicator, IndicatorParameter> = hashMapOf(
            Indicator.BOLLINGER to BOLLINGER_DEFAULT,
            Indicator.MOVING_AVERAGE to MOVING_AVERAGE_DEFAULT,
            Indicator.EXP_MOVING_AVERAGE to EXPONENTIAL_MOVING_AVERAGE_DEFAULT,
            Indicator.MACD to MACD_DEFAULT,
            Indicator.VOLUME to VOLUME_DEFAULT
        )
    }

    /**
     * One color per serie, in serie order; empty when there are no series.
     */
    val mainColors: List<Int>
        get() = seriesParameters.orEmpty().map{ it.color}

    /**
     * Only the two lists are compared, so two instances that differ only in enabled are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is IndicatorParameter) return false

        return seriesParameters.listEquals(other.seriesParameters) && mainParameters.listEquals(other.mainParameters)
    }

    /**
     * Each serie and main parameter is reduced to its first destructured component; a null list
     * stays null in the Realm object.
     */
    fun toRealmObject(id: String, name: String) = RealmIndicatorParameter(
        id,
        seriesParameters?.mapTo(RealmList<Int>()) { (period) -> period },
        mainParameters?.mapTo(RealmList<Float>()) { (value) -> value },
        name,
        enabled
    )

    /**
     * Stored periods, params and enabled flag are applied onto this instance's lists.
     */
    fun with(realmParameter: RealmIndicatorParameter) =
        with(realmParameter.periods, realmParameter.params, realmParameter.isEnabled)

    private fun with(periods: List<Int>?, parameters: List<Float>?, enabled: Boolean) =
        IndicatorParameter(
            seriesParameters.withPeriods(periods),
            mainParameters.withParameters(parameters),
            enabled
        )

    private fun withParameters(parameters: List<Float>?) =
        IndicatorParameter(
            seriesParameters.copy(),
            mainParameters.withParameters(parameters),
            enabled
        )

    /**
     * Keeps both lists as copies and changes only the flag.
     */
    fun withEnabled(enabled: Boolean) =
        IndicatorParameter(
            seriesParameters.copy(),
            mainParameters.copy(),
            enabled
        )

    // Updates the period of the matching serie, otherwise the value of the matching main parameter
    fun withNewParameterValue(parameterId: Int, newParameterValue: Number) = when {
        // A serie match takes priority over a main parameter with the same id. For MACD_DEFAULT,
        // sending 15.7 to the second serie's id truncates it by toInt, giving periods 9, 15, 26.
        // With no match anywhere, the values stay the same but a new instance is still returned.
        seriesParameters.orEmpty().any {it.serieId == parameterId} -> withPeriods(seriesParameters?.map { if (it.serieId == parameterId) newParameterValue.toInt() else it.period })

        else -> withParameters(mainParameters?.map{ if (it.serieId == parameterId) newParameterValue.toFloat() else it.value})
    }

    /**
     * Series periods are replaced from the list, and main parameters are copied unchanged.
     */
    fun withPeriods(periods: List<Int>?) =
        IndicatorParameter(
            seriesParameters.withPeriods(periods),
            mainParameters.copy(),
            enabled
        )
}
