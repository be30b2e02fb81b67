/*
 * @JvmOverloads lets Java build it without arguments, leaving enable false.
 */
package com.mivetix.android.framework.model

class MobileLevel3Status @JvmOverloads constructor(val enable: Boolean = false)
