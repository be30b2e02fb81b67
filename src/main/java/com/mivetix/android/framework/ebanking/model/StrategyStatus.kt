/*
 * Describes an investment strategy with all-nullable fields, and its Status and Risk enums each
 * carry a string resource id for their display label.
 */
package com.mivetix.android.framework.ebanking.model

import androidx.annotation.StringRes
import com.mivetix.android.framework.R

class StrategyStatus(val currencyHedging: Boolean?,
                     val nextReallocationDate: Long?,
                     val riskLevel: Risk?,
                     val strategyName: String?,
                     val strategyStatus: Status?) {

    /**
     * Close pairs such as CLOSE and CLOSED are separate constants, each with its own string
     * resource.
     */
    enum class Status(@StringRes val labelRes: Int) {
        ACTIVATED(R.string.sq_strategy_status_activated),
        ACTIVE(R.string.sq_strategy_status_active),
        CLOSE(R.string.sq_strategy_status_close),
        CLOSED(R.string.sq_strategy_status_closed),
        INACTIVE(R.string.sq_strategy_status_inactive),
        NOT_START(R.string.sq_strategy_status_not_start),
        NOT_STARTED(R.string.sq_strategy_status_not_started),
        PAUSE(R.string.sq_strategy_status_pause),
        PAUSED(R.string.sq_strategy_status_paused),
        SUSPENDED(R.string.sq_strategy_status_suspended)
    }

    /**
     * Constants are in alphabetical order, so the ordinal order does not follow the risk level.
     */
    enum class Risk(@StringRes val labelRes: Int) {
        HIGH(R.string.sq_risk_high),
        LOW(R.string.sq_risk_low),
        MEDIUM(R.string.sq_risk_medium)
    }
}
