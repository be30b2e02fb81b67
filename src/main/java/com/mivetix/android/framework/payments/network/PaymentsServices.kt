/*
 * Declares the Retrofit calls for listing payments, fetching a payment's detail, deleting a
 * payment and the three BVR steps. Each call returns an unexecuted Call that the caller runs.
 * start returns a PreparedBvrPayment, validate a ValidatedBvrPayment and confirm a
 * ConfirmedBvrPayment. All three BVR steps post to the same action and differ only in the
 * parameters they send.
 */
package com.mivetix.android.framework.payments.network

import com.mivetix.android.framework.payments.model.ConfirmedBvrPayment
import com.mivetix.android.framework.payments.model.DeletePayment
import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.PaymentDetail
import com.mivetix.android.framework.payments.model.Payments
import com.mivetix.android.framework.payments.model.PreparedBvrPayment
import com.mivetix.android.framework.payments.model.ValidatedBvrPayment

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.Call

interface PaymentsServices {

    @GET("{root_folder}/trade/payment/PaymentList.action")
    fun getPayments(): Call<Payments>

    @GET("{root_folder}/trade/payment/PaymentDetails.action")
    fun getPaymentDetail(
        @Query("id") id: Long,
        @Query("type") type: Payment.Type
    ): Call<PaymentDetail>

    /**
     * A payment is deleted by id alone, while fetching its detail also needs its type.
     */
    @retrofit2.http.DELETE("{root_folder}/trade/payment/DeletePayment.action")
    fun deletePayment(
        @Query("id") id: Long
    ): Call<DeletePayment>

    /**
     * Everything is sent as query parameters. The start step sends amount, currency, destination
     * account and reference.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("{root_folder}/trade/payment/BVRPayment.action")
    fun startBvrPayment(
        @Query("amount") amount: Double,
        @Query("currency") currency: String,
        @Query("destinationAccount") account: String,
        @Query("referenceNumber") reference: String
    ): Call<PreparedBvrPayment>

    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("{root_folder}/trade/payment/BVRPayment.action")
    fun validateBvrPayment(
        @Query("address") address: String,
        @Query("countryCode") countryCode: Int,
        @Query("debitAccount") account: String,
        @Query("executionDate") date: String,
        @Query("name") name: String,
        @QueryMap body: Map<String, String>
    ): Call<ValidatedBvrPayment>

    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("{root_folder}/trade/payment/BVRPayment.action")
    fun confirmBvrPayment(
        @Query("l3") l3: String?,
        @QueryMap body: Map<String, String>
    ): Call<ConfirmedBvrPayment>
}
