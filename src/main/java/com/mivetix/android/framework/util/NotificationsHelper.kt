/*
 * Defines the contract shared by the notification helpers: asynchronous status lookup, subscribe
 * and unsubscribe for alert types, each reporting through a caller lambda. Subclasses enqueue
 * Retrofit calls with a SimpleCallback subclass. That callback sends transport failures and
 * unsuccessful responses to NetworkRequestHelper and passes only successful bodies to onSuccess.
 * getPushSignature asks the app-wide callbacks object for a signature.
 */
package com.mivetix.android.framework.util

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.NotificationsSetting
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class NotificationsHelper {

    /**
     * Constant names are lowercase because type.name is passed verbatim to the callbacks'
     * getPushSignature.
     */
    protected enum class SubscriptionType {
        subscribe,
        unsubscribe
    }

    protected companion object {
        /**
         * Used here and by subclasses to join alert types into a single parameter.
         */
        const val SERVICES_SEPARATOR = ","
    }

    abstract fun getStatus(callback: ((Boolean) -> Unit), vararg alertTypes: NotificationsSetting.AlertType)

    abstract fun subscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType)

    abstract fun unsubscribe(callback: (() -> Unit), vararg alertTypes: NotificationsSetting.AlertType)

    protected fun getPushSignature(type: SubscriptionType, vararg services: NotificationsSetting.AlertType): String {
        val instance = Mivetix.getInstance()
        val callbacks = instance.callbacks
        val servicesName = services.joinToString(separator = SERVICES_SEPARATOR)
        // Only a callbacks object implementing Callbacks2 can supply a signature; otherwise an
        // empty string is returned and requests go ahead with it.
        if (callbacks is Mivetix.Callbacks2) {
            return callbacks.getPushSignature(type.name, servicesName)
        }
        return ""
    }

    protected abstract class SimpleCallback<T> : Callback<T> {

        protected abstract fun onSuccess(body: T?)

        /**
         * Network or conversion failures go to the shared handler, and onSuccess is not called.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            NetworkRequestHelper.getInstance().handleFailure(null, t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            when {
                // isSuccessful is true for 2xx codes, so a 204 reaches onSuccess with a null body,
                // which the subclasses read as false or ignore.
                response.isSuccessful() -> {
                    onSuccess(response.body())
                }
                else -> {
                    // The response, the call and this callback are all handed to the shared error
                    // handler.
                    NetworkRequestHelper.getInstance().handleCommonErrors(null, response, call, this, null)
                }
            }
        }
    }
}
