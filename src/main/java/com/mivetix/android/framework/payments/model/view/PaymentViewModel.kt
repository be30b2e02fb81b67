/*
 * Holds one selected payment and loads its detail lazily. setPayment stores the payment and
 * discards the detail LiveData. The next read of paymentDetail then creates a fresh one and has
 * the repository load it for the payment's id and type. refreshPayment reloads only into a detail
 * LiveData that already exists.
 */
package com.mivetix.android.framework.payments.model.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.PaymentDetail
import com.mivetix.android.framework.payments.repository.PaymentsRepository

class PaymentViewModel : ViewModel() {

    private val repository = PaymentsRepository()

    private val mutablePayment = MutableLiveData<Payment>()
    val payment: LiveData<Payment>
        get() {
            return mutablePayment
        }

    private var mutablePaymentDetail: MutableLiveData<PaymentDetail>? = null
    val paymentDetail: LiveData<PaymentDetail>
        get() {
            // This runs on the first read after each setPayment. If no payment or no id/type is
            // set yet, an empty LiveData is created and never loaded by this getter.
            if (mutablePaymentDetail == null) {
                mutablePaymentDetail = MutableLiveData()

                val detail = mutablePaymentDetail!!

                val payment = mutablePayment.value

                val id = payment?.id
                val type = payment?.type
                if (id != null && type != null) {
                    repository.loadPaymentDetail(detail, id, type)
                }
            }

            return mutablePaymentDetail!!
        }

    fun setPayment(payment: Payment) {
        mutablePayment.value = payment
        // Observers still attached to the old detail LiveData get no data for the new payment.
        // They must read paymentDetail again.
        mutablePaymentDetail = null
    }

    fun refreshPayment() {
        val payment = mutablePayment.value
        val detail = mutablePaymentDetail

        // This does nothing between setPayment and the next read of paymentDetail, because detail
        // is null then.
        if (payment != null && detail != null) {
            val id = payment.id

            val type = payment.type
            if (id != null && type != null) {
                repository.loadPaymentDetail(detail, id, type)
            }
        }
    }
}
