/*
 * Shows a disclaimer in a dialog fragment, loading it from the account service each time the
 * fragment resumes and cancelling the pending request when it pauses. A fetched Disclaimer either
 * goes into the DisclaimerView from the layout or, when it asks for the fallback path, raises an
 * alert that offers to open its URL in an external browser. The view reports accept or refuse back
 * through the listener interface. Accepting opens the loan request screen with the accept
 * parameters turned into a map. Both outcomes dismiss this dialog.
 */
package com.mivetix.android.framework.account.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.extension.urlParametersToMap
import com.mivetix.android.framework.helper.Device
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.Disclaimer
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.view.DisclaimerView
import retrofit2.Callback
import retrofit2.Response

class LombardLoanDisclaimerFragment : DialogFragment(), DisclaimerView.DisclaimerEventListener, Callback<Disclaimer> {

    /**
     * Service client created once per fragment instance and reused for every fetch made on resume.
     */
    private val services = Services.account(AccountServices::class.java)

    private var disclaimerView: DisclaimerView? = null

    /**
     * Holds the in-flight request only between onResume and onPause so it can be cancelled; null
     * at other times.
     */
    private var disclaimerCall: retrofit2.Call<Disclaimer>? = null

    // region Lifecyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_lombard_loan_disclaimer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disclaimerView = view.findViewById(R.id.disclaimer)

        disclaimerView?.disclaimerEventListener = this
    }

    override fun onResume() {
        super.onResume()

        // A fresh call is made and enqueued on every resume, so returning to the fragment reloads
        // the disclaimer.
        disclaimerCall = services.lombardLoanDisclaimer.also { it.enqueue(this) }
    }

    override fun onPause() {
        // Cancelling stops a late response from reaching a paused fragment; the cancel is then
        // reported to onFailure, which ignores it.
        disclaimerCall?.cancel()
        disclaimerCall = null

        super.onPause()
    }

    // endregion
    // region Network

    override fun onFailure(call: retrofit2.Call<Disclaimer>, t: Throwable) {
        // A cancel from onPause arrives here too; returning early avoids showing a network error
        // for a request the fragment gave up on.
        if (call.isCanceled) return
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: retrofit2.Call<Disclaimer>, response: Response<Disclaimer>) {
        if (!response.isSuccessful()) {
            // Non-success responses go to the shared error handler together with the call and this
            // callback, and nothing is displayed here.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            return
        }

        // A successful response with an empty body is ignored without any message.
        response.body()?.let { disclaimer ->
            displayDisclaimer(disclaimer)
        }
    }

    // endregion

    // region DisclaimerEventListener

    override fun onDisclaimerAccepted(acceptDisclaimerParam: String?, userInputs: Map<String, String?>) {
        // Opens the request screen with the accept parameter string converted to a map by
        // urlParametersToMap, which is called on the nullable value as is; userInputs is not used.
        Mivetix.getInstance()
            .startFragment(0, LombardLoanRequestFragment.newInstance(acceptDisclaimerParam.urlParametersToMap()), null)

        dismiss()
    }

    override fun onDisclaimerRefused() {
        dismiss()
    }

    // endregion
    // region Helpers

    private fun displayDisclaimer(disclaimer: Disclaimer) {
        // The disclaimer decides for itself whether it can be shown inline or must be opened
        // outside the app.
        if (disclaimer.shouldUseFallbackDisclaimer()) {
            displayFallbackDisclaimer(disclaimer)
        } else {
            disclaimerView?.disclaimer = disclaimer
        }
    }

    private fun displayFallbackDisclaimer(disclaimer: Disclaimer) {
        context?.let {
            // Without a browser there is nowhere to open the URL, so only an informational notice
            // with an OK button is shown.
            if (Device.getInstance().supportBrowser()) {
                AlertDialog.Builder(it)
                    .setCancelable(false)
                    .setMessage(R.string.sq_exit_application)
                    .setPositiveButton(R.string.sq_yes, DialogInterface.OnClickListener { _, _ ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The ACTION_VIEW intent is handed the absolute disclaimer URL for an
                        // external app to open.
                        intent.data = Uri.parse(disclaimer.getAbsoluteDisclaimerUrl())

                        it.startActivity(intent)
                    })
                    .setNegativeButton(R.string.sq_no, null)
                    .show()
            } else {
                AlertDialog.Builder(it)
                    .setCancelable(false)
                    .setTitle(R.string.sq_information)
                    .setMessage(R.string.sq_no_web_browser)
                    .setPositiveButton(R.string.sq_ok, null)
                    .show()
            }
        }
    }

    // endregion

    companion object {

        @JvmStatic
        fun newInstance() = LombardLoanDisclaimerFragment()
    }
}
