/*
 * Adds the BVR-specific fields to the payment detail screen that PaymentFragment provides. View
 * references are bound in onViewCreated, filled on every onChanged, and cleared in onDestroyView
 * so that no destroyed view is retained.
 */
package com.mivetix.android.framework.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.extension.toFormattedReferenceNumber
import com.mivetix.android.framework.payments.model.PaymentDetail

class BvrPaymentFragment : PaymentFragment() {
    private var inFavorOf: TextView? = null
    private var paidBy: TextView? = null
    private var paymentTo: TextView? = null
    private var referenceNo: TextView? = null

    companion object {
        fun newInstance(): BvrPaymentFragment = BvrPaymentFragment()
    }

    /**
     * The base class updates its own fields first. Safe calls mean an update that arrives while no
     * view exists is ignored.
     */
    override fun onChanged(paymentDetail: PaymentDetail) {
        super.onChanged(paymentDetail)
        paymentDetail?.apply {
            inFavorOf?.text = fullAddress
            paidBy?.text = senderFullAddress
            paymentTo?.text = bankFullAddress
            // Groups the reference in fives from the end, so "123456789012" is shown as "12 34567
            // 89012".
            referenceNo?.text = reference?.toFormattedReferenceNumber()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.sq_fragment_bvr_payment, container, false)

    /**
     * The references are cleared before the base teardown so that the fragment does not outlive
     * its views by holding them.
     */
    override fun onDestroyView() {
        inFavorOf = null
        paidBy = null
        paymentTo = null
        referenceNo = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inFavorOf = view.findViewById(R.id.in_favor_of)
        paidBy = view.findViewById(R.id.paid_by)
        paymentTo = view.findViewById(R.id.payment_to)
        referenceNo = view.findViewById(R.id.reference_no)
    }
}
