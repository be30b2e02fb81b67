/*
 * Adds a remittance section to PaymentFragment's display of a PaymentDetail. The section shows
 * only when the remittance is not blank; when it is hidden, bottom padding on the transfer layout
 * takes its place. The views are looked up after the base onViewCreated and cleared before the
 * base onDestroyView. onChanged lets the base class update first, then adjusts these views.
 */
package com.mivetix.android.framework.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.model.PaymentDetail

class CacPaymentFragment : PaymentFragment() {

    private var remittance: TextView? = null
    private var remittanceGroup: Group? = null
    private var transferLayoutConstraint: ConstraintLayout? = null

    override fun onChanged(paymentDetail: PaymentDetail) {
        super.onChanged(paymentDetail)
        paymentDetail ?: return
        val hasRemittance = !paymentDetail.remittance.isNullOrBlank()
        // For example, remittance "Invoice 42" gives padding 0 with the group visible, while null
        // or "  " hides the group and uses sq_padding_large. setPadding also sets the other three
        // sides to 0.
        val padding = if (hasRemittance) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.sq_padding_large)
        }
        remittance?.text = paymentDetail.remittance
        remittanceGroup?.visibility = if (hasRemittance) View.VISIBLE else View.GONE
        transferLayoutConstraint?.setPadding(0, 0, 0, padding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_cac_payment, container, false)

    /**
     * Once these are null, any later onChanged skips these views through the safe calls.
     */
    override fun onDestroyView() {
        remittance = null
        remittanceGroup = null
        transferLayoutConstraint = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before this class looks up its own views.
        super.onViewCreated(view, savedInstanceState)
        remittance = view.findViewById(R.id.remittance)
        remittanceGroup = view.findViewById(R.id.remittance_group)
        transferLayoutConstraint = view.findViewById(R.id.transfer_layout_constraint)
    }

    companion object {

        /**
         * Returns a instance of [CacPaymentFragment].
         * @return A new [CacPaymentFragment] instance.
         */
        fun newInstance(): CacPaymentFragment = CacPaymentFragment()
    }
}
