/*
 * Pairs share preference fields with string-keyed lists of field ids.
 */
package com.mivetix.android.framework.trading.model

public data class FastTradePreference(
    public val fields: List<FastTradeSharePreference>,

    public val shareFields: Map<String, List<FastTradeSharePreference.Id>>

)
