/*
 * Summarizes a promotion for listing and maps its game type to an icon, falling back to an empty
 * flag for unknown types.
 */
package com.mivetix.android.framework.mivetix_go.model

import com.mivetix.android.framework.R

data class Promotion (
    val endDate: String,
    val gameType: String,
    val id: Long,
    val isSubscribed: Boolean,
    val name: String,
    val startDate: String
) {
    fun getPromotionIcon() = when(gameType) {
        "flash" -> R.drawable.sq_promotion_flash
        "location" -> R.drawable.sq_promotion_location
        else -> R.drawable.sq_flag_empty
    }
}
