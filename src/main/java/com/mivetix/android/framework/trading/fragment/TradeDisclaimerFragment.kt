/*
 * Shows one disclaimer in a dialog that back presses and outside touches cannot close. newInstance
 * stores the disclaimer and the listener directly on the instance, not in the arguments.
 * onViewCreated passes both to the DisclaimerView, which reports the user's response to the
 * listener. Because nothing is saved, a recreated instance has neither and dismisses itself in
 * onCreate.
 */
package com.mivetix.android.framework.trading.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.Disclaimer
import com.mivetix.android.framework.view.DisclaimerView

/**
 * Displays a disclaimer.
 */
class TradeDisclaimerFragment : DialogFragment() {
    /**
     * Held only in memory, so both fields are lost when the system recreates the fragment.
     */
    private var disclaimer: Disclaimer? = null
    private var listener: DisclaimerView.DisclaimerEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated through the no-argument constructor, the fragment has neither and closes: the
        // trading screen, recreated with it, asks for the disclaimer again as it resumes.
        if (disclaimer == null) {
            dismiss()
        }
    }

    /**
     * Titles the action bar of the hosting AppCompatActivity, if there is one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity?)?.apply {
            supportActionBar?.setTitle(getString(R.string.sq_disclaimer))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_trade_disclaimer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside with, the bare names refer to the view's properties, while the qualified this
        // reads the fragment's fields.
        with(view.findViewById<DisclaimerView>(R.id.disclaimer)) {
            disclaimer = this@TradeDisclaimerFragment.disclaimer
            disclaimerEventListener = this@TradeDisclaimerFragment.listener
        }
    }

    /**
     * Not cancelable, so the dialog can only close through the disclaimer view's own actions or
     * through dismiss().
     */
    init {
        setCancelable(false)
    }

    companion object {
        fun newInstance(disclaimer: Disclaimer, listener: DisclaimerView.DisclaimerEventListener): TradeDisclaimerFragment {
            return TradeDisclaimerFragment().apply {
                this.disclaimer = disclaimer
                this.listener = listener
            }
        }
    }
}
