/*
 * Adds foreign-payment bank details to PaymentFragment's display of a PaymentDetail: instructions,
 * bank address, fees, bank code and remittance. The instructions text and its label show or hide
 * together, depending on whether the instructions are blank. The bank code's caption comes from
 * bankCodeName, so the label names whatever kind of code is shown. The views are bound after the
 * base onViewCreated and cleared before the base onDestroyView, and onChanged updates them after
 * the base class.
 */
package com.mivetix.android.framework.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.model.PaymentDetail

class ForeignPaymentFragment : PaymentFragment() {

    private var additionalInstructions: TextView? = null
    private var additionalInstructionsLabel: TextView? = null
    private var bankName: TextView? = null
    private var fees: TextView? = null
    /**
     * Inside this class, id means this TextView, not the fragment's own id.
     */
    private var id: TextView? = null
    private var idLabel: TextView? = null
    private var remittance: TextView? = null

    override fun onChanged(paymentDetail: PaymentDetail) {
        super.onChanged(paymentDetail)
        paymentDetail ?: return
        // One value drives both the text and its label, so "" or null hides both and any other
        // text shows both.
        val instructionsVisibility =
            if (paymentDetail.instructions.isNullOrBlank()) View.GONE else View.VISIBLE
        additionalInstructions?.apply {
            text = paymentDetail.instructions
            visibility = instructionsVisibility
        }
        additionalInstructionsLabel?.visibility = instructionsVisibility
        bankName?.text = paymentDetail.bankFullAddress
        fees?.text = paymentDetail.fees
        // The code and its caption come from the same detail, so they change together.
        id?.text = paymentDetail.bankCode
        idLabel?.text = paymentDetail.bankCodeName
        remittance?.text = paymentDetail.remittance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_foreign_payment, container, false)

    /**
     * After this, onChanged leaves these views alone because every update goes through a safe
     * call.
     */
    override fun onDestroyView() {
        additionalInstructions = null
        additionalInstructionsLabel = null
        bankName = null
        fees = null
        id = null
        idLabel = null
        remittance = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        additionalInstructions = view.findViewById(R.id.additional_instructions)
        additionalInstructionsLabel = view.findViewById(R.id.additional_instructions_label)
        bankName = view.findViewById(R.id.bank_name)
        fees = view.findViewById(R.id.fees)
        id = view.findViewById(R.id.id)
        idLabel = view.findViewById(R.id.id_label)
        remittance = view.findViewById(R.id.remittance)
    }

    companion object {

        /**
         * Returns a instance of [ForeignPaymentFragment].
         * @return A new [ForeignPaymentFragment] instance.
         */
        fun newInstance(): ForeignPaymentFragment = ForeignPaymentFragment()
    }
}
