/*
 * Handles the Retrofit reply to a card action started from a DialogFragment. On success it closes
 * the dialog (or calls Mivetix goBack when the fragment is not shown as a dialog), then shows any
 * non-blank server message in an alert. HTTP errors and network failures are passed to
 * NetworkRequestHelper.
 */
package com.mivetix.android.framework.payment_card.listener

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.payment_card.model.CardActionResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CardActionResultListener(private val dialog: DialogFragment) : Callback<CardActionResult> {

    override fun onFailure(call: Call<CardActionResult>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(dialog.context, t)
    }

    override fun onResponse(
        call: Call<CardActionResult>,
        response: Response<CardActionResult>
    ) {
        // Read once, before dismissing, because a detached fragment's context is null and the
        // alert below still needs it.
        val context = dialog.context
        if (response.isSuccessful) {
            // isAdded guards against dismissing a fragment that is not attached;
            // dismissAllowingStateLoss avoids an exception when state was already saved.
            if (dialog.showsDialog) dialog.takeIf { it.isAdded }?.dismissAllowingStateLoss() else Mivetix.getInstance().goBack()

            // The body may be null, and a blank message shows no alert.
            response.body()?.message?.let {
                if (context != null && it.isNotBlank()) {
                    AlertDialog.Builder(context)
                        .setMessage(it)
                        .setPositiveButton(R.string.sq_ok, null)
                        .show()
                }
            }
        } else {
            // Passes the call and this listener along with the response, so the helper has the
            // request and its callback.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }
}
