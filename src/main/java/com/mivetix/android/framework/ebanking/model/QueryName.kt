/*
 * Names the parts that the fetch call requests through its q parameter.
 */
package com.mivetix.android.framework.ebanking.model

enum class QueryName {
    portfoliosDetails,
    portfoliosTotalValue,
    servicesAccesses
}
