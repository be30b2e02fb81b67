/*
 * Checks and changes push subscriptions for one or more info alert types through the info service.
 * Status is worked out locally: all service statuses are fetched, then narrowed to the requested
 * names. Subscribe and unsubscribe send the types joined with SERVICES_SEPARATOR, along with a
 * push signature built over the same list. Caller lambdas run from SimpleCallback.onSuccess after
 * a successful response.
 */
package com.mivetix.android.framework.util

import com.mivetix.android.framework.model.InfoNotificationStatus
import com.mivetix.android.framework.model.NotificationsSetting
import com.mivetix.android.framework.network.AlertsServices
import com.mivetix.android.framework.network.Services
import okhttp3.ResponseBody

class InfoNotificationsHelper : NotificationsHelper() {

    override fun getStatus(callback: ((Boolean) -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        // Enum names are matched against the service field of each returned status.
        val alertTypesNames = alertTypes.map { it.name }
        Services.info(AlertsServices::class.java).getInfoNotificationsStatus().enqueue(object : SimpleCallback<List<InfoNotificationStatus>>() {
            override fun onSuccess(body: List<InfoNotificationStatus>?) {
                // Subscribed only if every requested service is active
                val filtered = (body ?: emptyList()).filter { it.service in alertTypesNames }
                // Example: if A and B are requested and the response has A active and B inactive,
                // the result is false. If neither appears in the response, filtered is empty and
                // the result is false rather than vacuously true.
                callback(filtered.isNotEmpty() && filtered.all { it.active })
            }
        })
    }

    override fun subscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        // joinToString uses each constant's toString, which for an enum without an override is its
        // name; two types give "A,B".
        val servicesName = alertTypes.joinToString(separator = SERVICES_SEPARATOR)
        // The spread operator forwards the same types, so the signature covers exactly the
        // services in the request.
        val pushSignature = getPushSignature(SubscriptionType.subscribe, *alertTypes)
        Services.info(AlertsServices::class.java).subscribeToInfoNotification(servicesName, pushSignature).enqueue(object : SimpleCallback<ResponseBody>() {
            override fun onSuccess(body: ResponseBody?) {
                callback()
            }
        })
    }

    override fun unsubscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType) {
        val servicesName = alertTypes.joinToString(separator = SERVICES_SEPARATOR)
        val pushSignature = getPushSignature(SubscriptionType.unsubscribe, *alertTypes)
        // Mirrors subscribe, with the same joined names and a signature built over the same types.
        Services.info(AlertsServices::class.java).unsubscribeFromInfoNotification(servicesName, pushSignature).enqueue(object : SimpleCallback<ResponseBody>() {
            override fun onSuccess(body: ResponseBody?) {
                callback()
            }
        })
    }

}
