/*
 * Describes a service entry by id, icon and label integers, with optional value and currency
 * strings that default to null.
 */
package com.mivetix.android.framework.account.model

class Service(
    val id: Id,
    val icon: Int,
    val label: Int,
    val value: String? = null,
    val currency: String? = null
) {
    enum class Id {
        DOCUMENTS,
        FLAT_FEE_TRADES,
        LOMBARD_LOAN,
        RECOMMENDATION_NUMBER,
        PAYMENTS
    }
}
