/*
 * Reads and toggles one account-level setting through dedicated account endpoints that take no
 * parameters. The alertTypes arguments required by NotificationsHelper are accepted but not used
 * here, and no push signature is sent. As in the sibling helpers, the caller's lambda runs from
 * SimpleCallback.onSuccess after a successful response.
 */
package com.mivetix.android.framework.util

import com.mivetix.android.framework.model.MobileLevel3Status
import com.mivetix.android.framework.model.NotificationsSetting
import com.mivetix.android.framework.network.AlertsServices
import com.mivetix.android.framework.network.Services
import okhttp3.ResponseBody

class MobileLevel3NotificationsHelper : NotificationsHelper() {

    override fun getStatus(callback: ((Boolean) -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        Services.account(AlertsServices::class.java).getMobileLevel3Status().enqueue(object : SimpleCallback<MobileLevel3Status>() {
            override fun onSuccess(body: MobileLevel3Status?) {
                // A null body or a null enable flag is reported as disabled.
                callback(body?.enable ?: false)
            }
        })
    }

    override fun subscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        Services.account(AlertsServices::class.java).subscribeToMobileLevel3().enqueue(object : SimpleCallback<ResponseBody>() {
            override fun onSuccess(body: ResponseBody?) {
                // The response body is discarded; a successful status alone triggers the callback.
                callback()
            }
        })
    }

    override fun unsubscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        Services.account(AlertsServices::class.java).unsubscribeFromMobileLevel3().enqueue(object : SimpleCallback<ResponseBody>() {
            override fun onSuccess(body: ResponseBody?) {
                callback()
            }
        })
    }

}
