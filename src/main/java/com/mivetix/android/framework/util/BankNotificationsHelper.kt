/*
 * Reads and toggles the push subscription for a single bank alert type through the account service
 * endpoints. Each method enqueues its request and returns at once. The caller's lambda runs from
 * SimpleCallback.onSuccess, only after a successful response. Failures and error responses go to
 * the shared handling in NotificationsHelper.
 */
package com.mivetix.android.framework.util

import com.mivetix.android.framework.model.BankNotificationStatus
import com.mivetix.android.framework.model.NotificationsSetting
import com.mivetix.android.framework.network.AlertsServices
import com.mivetix.android.framework.network.Services
import okhttp3.ResponseBody

class BankNotificationsHelper : NotificationsHelper() {


    override fun getStatus(callback: ((Boolean) -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        // Only the first alert type is used and any others are ignored; calling with no types
        // throws ArrayIndexOutOfBoundsException.
        val type = alertTypes[0]
        Services.account(AlertsServices::class.java).getBankNotificationStatus(type.name).enqueue(object : SimpleCallback<BankNotificationStatus>() {
            override fun onSuccess(body: BankNotificationStatus?) {
                // A null body or a null subscribe flag is reported as false, meaning not
                // subscribed.
                callback(body?.subscribe ?: false)
            }
        })
    }

    override fun subscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        val type = alertTypes[0]
        // The signature is built without the alert type, which reaches the server only as the
        // endpoint's type parameter.
        val pushSignature = getPushSignature(SubscriptionType.subscribe)
        Services.account(AlertsServices::class.java).subscribeToBankNotification(type.name, pushSignature).enqueue(object : SimpleCallback<ResponseBody>() {
            override fun onSuccess(body: ResponseBody?) {
                callback()
            }
        })
    }

    override fun unsubscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        val type = alertTypes[0]
        val pushSignature = getPushSignature(SubscriptionType.unsubscribe)
        Services.account(AlertsServices::class.java).unsubscribeFromBankNotification(type.name, pushSignature).enqueue(object : SimpleCallback<ResponseBody>() {
            override fun onSuccess(body: ResponseBody?) {
                callback()
            }

        })
    }

}
