/*
 * Fetches the list of payments and the detail of one payment through the trading PaymentsServices
 * API, and publishes each result into a MutableLiveData supplied by the caller. Each method
 * enqueues an asynchronous Retrofit call. A successful response writes its body into the LiveData.
 * A transport failure goes to NetworkRequestHelper.handleFailure. An unsuccessful HTTP response
 * goes to handleCommonErrors together with the call, the callback itself and a Runnable that opens
 * PaymentsFragment full screen. The repository keeps no state, so observers see a new value only
 * after the round trip completes.
 */
package com.mivetix.android.framework.payments.repository

import androidx.lifecycle.MutableLiveData
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payments.fragment.PaymentsFragment
import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.PaymentDetail
import com.mivetix.android.framework.payments.model.Payments
import com.mivetix.android.framework.payments.network.PaymentsServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentsRepository {

    fun loadPayments(payments: MutableLiveData<List<Payment>>) {
        val call = Services.trading(PaymentsServices::class.java).getPayments()

        call.enqueue(object : Callback<Payments> {
            override fun onFailure(call: Call<Payments>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(null, t)
            }

            override fun onResponse(call: Call<Payments>, response: Response<Payments>) {
                if (response.isSuccessful) {
                    val paymentsList = response.body()
                    // The list is unwrapped from the Payments envelope; a null body leaves the
                    // LiveData holding null rather than an empty list.
                    payments.value = paymentsList?.payments
                } else {
                    // The call, this callback and the Runnable are all handed over, so any
                    // follow-up is decided inside handleCommonErrors; the Runnable itself only
                    // opens PaymentsFragment full screen.
                    NetworkRequestHelper.getInstance().handleCommonErrors(null, response, call, this, Runnable {
                        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, PaymentsFragment.newInstance(), null)
                    }
                    )
                }
            }
        })
    }

    fun loadPaymentDetail(paymentDetail: MutableLiveData<PaymentDetail>, paymentId: Long, paymentType: Payment.Type) {
        val call = Services.trading(PaymentsServices::class.java).getPaymentDetail(paymentId, paymentType)

        call.enqueue(object : Callback<PaymentDetail> {
            override fun onFailure(call: Call<PaymentDetail>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(null, t)
            }

            override fun onResponse(call: Call<PaymentDetail>, response: Response<PaymentDetail>) {
                if (response.isSuccessful) {
                    // Unlike loadPayments, the body is stored as it is, so a successful response
                    // without a body publishes null.
                    paymentDetail.value = response.body()
                } else {
                    NetworkRequestHelper.getInstance().handleCommonErrors(null, response, call, this, Runnable {
                        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, PaymentsFragment.newInstance(), null)
                    }
                    )
                }
            }
        })
    }
}
