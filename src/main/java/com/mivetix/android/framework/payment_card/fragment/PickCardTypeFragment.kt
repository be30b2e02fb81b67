/*
 * Lets the user pick a payment card type from a list loaded over the network. On each onResume the
 * fragment requests the PickCardType and acts as its own Retrofit callback. A successful body goes
 * to updateUi, which hides the progress bar, shows the other views, fills the HTML detail text and
 * submits the card types to the adapter. Failures and unsuccessful responses go to
 * NetworkRequestHelper. View references live in nullable fields from onViewCreated to
 * onDestroyView, so a response that arrives after the view is gone touches nothing.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.adapter.PaymentCardTypesAdapter
import com.mivetix.android.framework.payment_card.model.PickCardType
import com.mivetix.android.framework.payment_card.network.PaymentCardServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PickCardTypeFragment : Fragment(), View.OnClickListener, Callback<PickCardType> {

    /**
     * Because of lazy, parentFragment is read on first use in onViewCreated, once the fragment is
     * attached; the adapter receives null if there is no parent.
     */
    private val adapter by lazy { PaymentCardTypesAdapter(parentFragment?.childFragmentManager) }
    private var detail: TextView? = null
    private var divider: View? = null
    private var options: RecyclerView? = null
    private var progress: ProgressBar? = null
    private var text: TextView? = null

    // Closes the hosting dialog if there is one, otherwise goes back in the app navigation
    private fun navigateBack() {
        val fragment = parentFragment
        if (fragment is DialogFragment && fragment.showsDialog) {
            fragment.dismiss()
        } else {
            Mivetix.getInstance().goBack()
        }
    }

    private fun updateUi(data: PickCardType) {
        // A response can arrive after the fragment is detached, and getString would then throw for
        // lack of a context.
        if (!isAdded) {
            return
        }
        divider?.visibility = View.VISIBLE
        progress?.visibility = View.GONE
        text?.visibility = View.VISIBLE
        detail?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            // The offer URL is formatted into the string resource and parsed as HTML;
            // LinkMovementMethod makes the resulting links clickable.
            it.text = HtmlCompat.fromHtml(getString(R.string.sq_apply_for_card_detail, data.offerDetailUrl))
            it.visibility = View.VISIBLE
        }
        options?.let {
            // Null entries in the server list are dropped before they reach the adapter.
            adapter.submitList(data.cardTypes.filterNotNull())
            it.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            navigateBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.sq_fragment_pick_card_type, container, false)

    override fun onDestroyView() {
        // Clearing the fields makes the null-safe calls in updateUi skip views that no longer
        // exist.
        detail = null
        divider = null
        options = null
        progress = null
        text = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<PickCardType>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<PickCardType>, response: Response<PickCardType>) {
        if (response.isSuccessful) {
            response.body()?.let(this::updateUi)
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new request is sent on every resume, so returning to the screen reloads the list, and
        // each response that arrives runs updateUi.
        Services.account(PaymentCardServices::class.java).getPickCardType().enqueue(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detail = view.findViewById(R.id.detail)
        divider = view.findViewById(R.id.divider)
        progress = view.findViewById(R.id.progress)
        text = view.findViewById(R.id.text)
        // Inside apply, adapter would refer to the RecyclerView's own property, so the fragment's
        // adapter is named through the qualified this.
        options = view.findViewById<RecyclerView>(R.id.options).apply {
            adapter = this@PickCardTypeFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Only the back view is wired to this listener, and onClick still checks the id before
        // navigating.
        view.findViewById<TextView>(R.id.back).setOnClickListener(this)
    }

    companion object {

        fun newInstance() = PickCardTypeFragment()
    }
}
