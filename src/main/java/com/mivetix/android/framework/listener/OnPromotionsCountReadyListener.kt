/*
 * Receives the promotions count once it has been computed.
 */
package com.mivetix.android.framework.listener

interface OnPromotionsCountReadyListener {
    fun onPromotionsCountReady(promotionsCount: Int)
}
