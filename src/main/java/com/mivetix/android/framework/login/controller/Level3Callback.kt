/*
 * Receives the level-3 value the user entered when asked for it.
 */
package com.mivetix.android.framework.login.controller

interface Level3Callback {
    fun onLevel3Provided(level3: String)
}
