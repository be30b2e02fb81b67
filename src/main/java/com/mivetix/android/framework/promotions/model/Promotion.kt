/*
 * Holds one promotion's display fields; every property has a default, so it can be built empty.
 */
package com.mivetix.android.framework.promotions.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so a promotion can be passed in a Bundle.
 */
@Parcelize
data class Promotion(
    val id: Long = 0L,
    val title: String? = null,
    val description: String? = null,
    val commissionRate: String? = null,
    val logoUrl: String? = null,
    val discoverUrl: String? = null
) : Parcelable
