/*
 * Shows a payment's bank name and address, clearing number and remittance text in three text
 * views. onViewCreated looks the views up in the inflated layout. onChanged lets the base class
 * run first, then fills the views each time a PaymentDetail arrives. onDestroyView drops the
 * references, so later updates reach null views and the safe calls skip them.
 */
package com.mivetix.android.framework.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.model.PaymentDetail

class SwissPaymentFragment : PaymentFragment() {

    companion object {

        fun newInstance(): SwissPaymentFragment {
            return SwissPaymentFragment()
        }
    }

    private var bankName: TextView? = null
    private var clearingNo: TextView? = null
    private var remittance: TextView? = null

    override fun onChanged(paymentDetail: PaymentDetail) {
        super.onChanged(paymentDetail)

        paymentDetail?.let { paymentDetail ->
            bankName?.text = paymentDetail.bankFullAddress
            clearingNo?.text = paymentDetail.bankCode
            remittance?.text = paymentDetail.remittance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sq_fragment_swiss_payment, container, false)
    }

    override fun onDestroyView() {
        // The references are cleared before super runs, so none of them outlives the destroyed
        // view hierarchy.
        bankName = null
        clearingNo = null
        remittance = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankName = view.findViewById(R.id.bank_name)
        clearingNo = view.findViewById(R.id.clearing_no)
        remittance = view.findViewById(R.id.remittance)
    }
}
