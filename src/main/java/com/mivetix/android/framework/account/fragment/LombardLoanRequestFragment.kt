/*
 * Sends one lombard loan request when the fragment first resumes, with parameters from its
 * arguments, and on success broadcasts a local intent so the account overview refreshes. A flag
 * saved in instance state keeps a recreated fragment from sending the request again. Error
 * responses and failures go to NetworkRequestHelper.
 */
package com.mivetix.android.framework.account.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * The fragment is its own Retrofit callback for the request.
 */
class LombardLoanRequestFragment() : Fragment(), Callback<ResponseBody> {
    private var loanRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the flag stops a recreated fragment from sending a second request.
        loanRequested = savedInstanceState?.getBoolean(STATE_LOAN_REQUESTED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_LOAN_REQUESTED, loanRequested)
    }

    override fun onResume() {
        super.onResume()

        if (loanRequested) return
        // The flag is set before enqueueing and never cleared, so a failed request is not resent
        // on later resumes.
        loanRequested = true
        val parameters: Map<String, String> =
            (this.arguments?.getSerializable(EXTRA_PARAMETERS) as Map<String, String>?) ?: emptyMap()
        Services.account(AccountServices::class.java).requestLombardLoan(parameters).enqueue(this)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful()) {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        } else {
            val intent = Intent("com.mivetix.android.framework.intent.refresh_account_overview")
            // If the fragment is detached, the context is null and no broadcast is sent.
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    companion object {
        private const val EXTRA_PARAMETERS = "com.mivetix.android.framework.extra.parameters"
        private const val STATE_LOAN_REQUESTED = "com.mivetix.android.framework.state.loan_requested"

        @JvmStatic
        fun newInstance(parameters: Map<String, String>?): LombardLoanRequestFragment {
            val fragment = LombardLoanRequestFragment()
            val args = Bundle()
            // Copying into a HashMap makes the value Serializable, and a null map is stored as an
            // empty one.
            args.putSerializable(EXTRA_PARAMETERS, HashMap(parameters ?: emptyMap()))
            fragment.arguments = args

            return fragment
        }
    }
}
