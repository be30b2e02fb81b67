package com.mivetix.android.framework.payments.network

import com.mivetix.android.framework.payments.model.ConfirmedBvrPayment
import com.mivetix.android.framework.payments.model.DeletePayment
import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.PaymentDetail
import com.mivetix.android.framework.payments.model.Payments
import com.mivetix.android.framework.payments.model.PreparedBvrPayment
import com.mivetix.android.framework.payments.model.ValidatedBvrPayment

import d.b.f
import d.b.k
import d.b.o
import d.b.t
import d.b.u
import d.b_2

interface PaymentsServices {

    @f(a = "{root_folder}/trade/payment/PaymentList.action")
    fun getPayments(): b_2<Payments>

    @f(a = "{root_folder}/trade/payment/PaymentDetails.action")
    fun getPaymentDetail(
        @t(a = "id") id: Long,
        @t(a = "type") type: Payment.Type
    ): b_2<PaymentDetail>

    /**
     * Deletion needs only the id, unlike getPaymentDetail, which also needs the type.
     */
    @d.b.b_2(a = "{root_folder}/trade/payment/DeletePayment.action")
    fun deletePayment(
        @t(a = "id") id: Long
    ): b_2<DeletePayment>

    /**
     * startBvrPayment, validateBvrPayment and confirmBvrPayment all use the same path. They differ
     * only in the parameters they send.
     */
    @k(a = "Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @o(a = "{root_folder}/trade/payment/BVRPayment.action")
    fun startBvrPayment(
        @t(a = "amount") amount: Double,
        @t(a = "currency") currency: String,
        @t(a = "destinationAccount") account: String,
        @t(a = "referenceNumber") reference: String
    ): b_2<PreparedBvrPayment>

    /**
     * countryCode is an Int, taken from the values of PreparedBvrPayment.availableCountries, not
     * its String keys.
     */
    @k(a = "Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @o(a = "{root_folder}/trade/payment/BVRPayment.action")
    fun validateBvrPayment(
        @t(a = "address") address: String,
        @t(a = "countryCode") countryCode: Int,
        @t(a = "debitAccount") account: String,
        @t(a = "executionDate") date: String,
        @t(a = "name") name: String,
        @u body: Map<String, String>
    ): b_2<ValidatedBvrPayment>

    @k(a = "Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @o(a = "{root_folder}/trade/payment/BVRPayment.action")
    fun confirmBvrPayment(
        @t(a = "l3") l3: String,
        @u body: Map<String, String>
    ): b_2<ConfirmedBvrPayment>
}
