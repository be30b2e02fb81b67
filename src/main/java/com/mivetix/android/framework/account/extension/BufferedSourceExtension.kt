package com.mivetix.android.framework.account.extension

import c.e

/**
 * Converts the current bytes to a float.
 * Read the next 32 bits from the current position
 *
 * @return the float value
 */
fun e.readFloat(): Float = Float.fromBits(this.k())
