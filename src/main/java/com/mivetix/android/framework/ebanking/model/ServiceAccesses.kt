/*
 * Groups two access sets; the second constructor argument is stored as the portfoliosAccesses
 * property.
 */
package com.mivetix.android.framework.ebanking.model

class ServiceAccesses(val noPortfolioAccesses: Set<PortfolioAccess>,
                      portfoliosAccesses: Set<ServicesEnum>) {
    val portfoliosAccesses: Set<ServicesEnum> = portfoliosAccesses
}
