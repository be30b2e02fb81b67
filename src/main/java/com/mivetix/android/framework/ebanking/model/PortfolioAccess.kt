/*
 * Links a portfolio id and a type string to the set of services available for it.
 */
package com.mivetix.android.framework.ebanking.model

class PortfolioAccess(
        val availableServices: Set<ServicesEnum>,
        val id: String,
        val type: String
)
