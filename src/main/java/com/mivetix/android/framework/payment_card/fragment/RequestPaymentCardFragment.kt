/*
 * Hosts the payment card request flow. On first creation it puts PickCardTypeFragment into
 * R.id.content through its child fragment manager, which later screens share. Skipping this when
 * savedInstanceState exists avoids adding a second copy after recreation. When embedded rather
 * than shown as a dialog, it enables home-as-up on the activity.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix

/**
 * Display the initial fragment to select which type of payment card needs to be requested.
 */
class RequestPaymentCardFragment : DialogFragment() {
    companion object {
        /**
         * @return Instance of the fragment
         */
        fun newInstance(): RequestPaymentCardFragment {
            return RequestPaymentCardFragment()
        }
    }

    init {
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!showsDialog) {
            Mivetix.getInstance().displayHomeAsUp(activity, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.content, PickCardTypeFragment.newInstance()).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_request_payment_card, container, false)
    }
}
