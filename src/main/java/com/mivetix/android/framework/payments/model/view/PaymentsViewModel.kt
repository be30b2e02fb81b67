/*
 * Gives the UI the payment list. The LiveData is created, and the repository load started, on the
 * first read of payments. refreshPayments reloads into that same instance.
 */
package com.mivetix.android.framework.payments.model.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.repository.PaymentsRepository

class PaymentsViewModel : ViewModel() {

    private val repository = PaymentsRepository()

    private var mutablePayments: MutableLiveData<List<Payment>>? = null
    val payments: LiveData<List<Payment>>
        get() {
            if (mutablePayments == null) {
                mutablePayments = MutableLiveData()

                repository.loadPayments(mutablePayments!!)
            }

            return mutablePayments!!
        }

    fun refreshPayments() {
        // Before payments is first read there is no LiveData, so nothing is loaded.
        mutablePayments?.let {
            repository.loadPayments(it)
        }
    }
}
