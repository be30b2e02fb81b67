/*
 * Receives a component's request outcomes: a thrown failure, an unsuccessful HTTP response with
 * its call and callback, or success.
 */
package com.mivetix.android.framework.ebanking.fragment

import com.mivetix.android.framework.ebanking.model.QueryData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface EBankingOverviewCallback {
    fun notifyFailure(call: Call<QueryData>, t: Throwable)
    fun notifyError(response: Response<QueryData>, call: Call<QueryData>, callback: Callback<QueryData>)
    fun notifySuccess()
}
