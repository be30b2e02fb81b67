/*
 * A base fragment that is itself the Retrofit callback for its own query. Failures and
 * unsuccessful responses go to the registered EBankingOverviewCallback. A success notifies it and,
 * while the fragment is added, passes a non-null body to the subclass handler.
 * setComponentCallback must be called before responses arrive, or notifications are dropped.
 */
package com.mivetix.android.framework.ebanking.fragment

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

import com.mivetix.android.framework.ebanking.model.QueryData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseEBankingOverviewComponent : Fragment(), Callback<QueryData> {

    private var callback: EBankingOverviewCallback? = null

    override fun onFailure(call: Call<QueryData>, t: Throwable) {
        callback?.notifyFailure(call, t)
    }

    override fun onResponse(call: Call<QueryData>, response: Response<QueryData>) {
        if (response.isSuccessful) {
            callback?.notifySuccess()
            // The added check lets subclasses use the context and resources; a body arriving after
            // detach is ignored.
            if (isAdded) {
                response.body()?.let { handleSuccessfulServerResponse(it) }
            }
        } else {
            callback?.notifyError(response, call, this)
        }
    }

    @MainThread
    protected abstract fun handleSuccessfulServerResponse(data: QueryData)

    abstract fun refresh(autoRefresh: Boolean)

    fun setComponentCallback(callback: EBankingOverviewCallback) {
        this.callback = callback
    }
}
