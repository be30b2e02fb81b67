/*
 * Declares the Retrofit calls that read, turn on and turn off three kinds of subscription: bank
 * alerts, info push services and MobileLevel3. Bank alerts share Alert.action, with the action
 * chosen by a bare query flag, and the info subscribe and unsubscribe calls share
 * PremiumPushSubscription.action. Subscribe and unsubscribe calls return the raw ResponseBody, so
 * callers must read or close it themselves.
 */
package com.mivetix.android.framework.network

import com.mivetix.android.framework.model.BankNotificationStatus
import com.mivetix.android.framework.model.InfoNotificationStatus
import com.mivetix.android.framework.model.MobileLevel3Status

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

import okhttp3.ResponseBody

interface AlertsServices {

    @GET("{root_folder}/trade/Alert.action?isSubscribed")
    fun getBankNotificationStatus(@Query("alertType") alertType: String): Call<BankNotificationStatus>

    /**
     * Returns a list with one InfoNotificationStatus per element of the JSON array in the
     * response.
     */
    @GET("{root_folder}/{platform}/PushServicesStatus.action?subscriptions")
    fun getInfoNotificationsStatus(): Call<List<InfoNotificationStatus>>

    @GET("{root_folder}/trade/SmartL3.action")
    fun getMobileLevel3Status(): Call<MobileLevel3Status>

    @GET("{root_folder}/trade/Alert.action?subscribe")
    fun subscribeToBankNotification(@Query("alertType") alertType: String, @Query("sig") sigToken: String): Call<ResponseBody>

    /**
     * pushService is marked encoded = true, so Retrofit puts the value into the URL as given and
     * the caller must pass it already URL-encoded.
     */
    @GET("{root_folder}/{platform}/PremiumPushSubscription.action?subscribe")
    fun subscribeToInfoNotification(@Query(value = "pushService", encoded = true) service: String,
                                    @Query("sig") sigToken: String): Call<ResponseBody>

    @GET("{root_folder}/trade/SmartL3.action?enable")
    fun subscribeToMobileLevel3(): Call<ResponseBody>

    @GET("{root_folder}/trade/Alert.action?unsubscribe")
    fun unsubscribeFromBankNotification(@Query("alertType") alertType: String, @Query("sig") sigToken: String): Call<ResponseBody>

    @GET("{root_folder}/{platform}/PremiumPushSubscription.action?unsubscribe")
    fun unsubscribeFromInfoNotification(@Query(value = "pushService", encoded = true) service: String,
                                        @Query("sig") sigToken: String): Call<ResponseBody>

    @GET("{root_folder}/trade/SmartL3.action?disable")
    fun unsubscribeFromMobileLevel3(): Call<ResponseBody>

}
