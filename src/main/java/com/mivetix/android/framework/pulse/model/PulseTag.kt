/*
 * Holds a post tag with its label, author, order and count, and an optional stock link.
 */
package com.mivetix.android.framework.pulse.model

data class PulseTag(
    val id: Int,
    val label: String,
    val created: String,
    val authorId: Int,
    val order: Int,
    val occurencies: Int,
    val stockName: String?,
    val isStock: Boolean,
)
