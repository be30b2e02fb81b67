/*
 * Pairs a restriction kind with a status; unlike in Restriction, both are non-null.
 */
package com.mivetix.android.framework.payment_card.model

class RestrictionUpdate(
    val restriction: Restriction.Kind,
    val status: Restriction.Status
)
