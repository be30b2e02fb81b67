/*
 * Maps a Boolean to a restriction status: true gives ON, false gives OFF.
 */
package com.mivetix.android.framework.payment_card.extension

import com.mivetix.android.framework.payment_card.model.Restriction

internal fun Boolean.toRestrictionStatus(): Restriction.Status = if (this) Restriction.Status.ON else Restriction.Status.OFF
