/*
 * A serializable record pairing a margin source name with its value as both text and number.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class MarginDetail(
    var marginSourceName: String = "",
    var value: String = "",
    var valueNumber: Double = 0.0
) : Serializable
