/*
 * Lists service names: the three query parts plus paymentCards.
 */
package com.mivetix.android.framework.ebanking.model

enum class ServicesEnum {
    paymentCards,
    portfoliosDetails,
    portfoliosTotalValue,
    servicesAccesses
}
