package com.mivetix.android.framework.account.extension

import okio.BufferedSource

/**
 * Converts the current bytes to a float.
 * Read the next 32 bits from the current position
 *
 * @return the float value
 */
fun BufferedSource.readFloat(): Float = Float.fromBits(this.readInt())
