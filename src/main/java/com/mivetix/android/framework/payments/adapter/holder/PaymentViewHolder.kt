/*
 * Holds one payment row for PaymentsAdapter. It looks up six text views once and registers itself
 * as the row's click listener. bindTo fills those views from a Payment and remembers that payment,
 * so a later tap can hand the same object to the OnPaymentSelectedListener. Because the holder is
 * recycled, the remembered payment is replaced on each bind.
 */
package com.mivetix.android.framework.payments.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.adapter.PaymentsAdapter
import com.mivetix.android.framework.payments.extension.toFormattedAmount
import com.mivetix.android.framework.payments.extension.toFormattedDate
import com.mivetix.android.framework.payments.model.Payment

class PaymentViewHolder(view: View, private val listener : PaymentsAdapter.OnPaymentSelectedListener) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Null until the first bindTo, so a tap before binding is ignored.
     */
    private var payment: Payment? = null

    private val amount : TextView
    private val beneficiary : TextView
    private val currency : TextView
    private val executionDate : TextView
    private val status : TextView
    private val type : TextView

    init {
        amount = view.findViewById(R.id.amount)
        beneficiary = view.findViewById(R.id.beneficiary)
        currency = view.findViewById(R.id.currency)
        executionDate = view.findViewById(R.id.execution_date)
        status = view.findViewById(R.id.status)
        type = view.findViewById(R.id.type)

        // One listener per holder, not per bind, because a recycled holder keeps its view.
        view.setOnClickListener(this)
    }

    fun bindTo(payment: Payment) {
        // A null amount clears the field rather than showing a formatted zero.
        amount.text = payment.amount?.toFormattedAmount()
        beneficiary.text = payment.beneficiaryName
        currency.text = payment.currency
        // Prefers the formatted date and falls back to the raw executionDateText when the date is
        // null.
        executionDate.text = payment.executionDate?.toFormattedDate() ?: payment.executionDateText
        // getStatusLabelRes supplies a string resource id, so the label follows the device
        // language.
        status.setText(payment.getStatusLabelRes())
        type.text = payment.typeName

        // Stored after the views are filled, so onClick always refers to the payment currently
        // shown.
        this.payment = payment
    }

    override fun onClick(view: View) {
        // Uses the stored payment rather than the adapter position, so no index lookup is needed
        // when the row is tapped.
        payment?.let { listener.onPaymentSelected(it) }
    }

    companion object {

        fun withParent(parent: ViewGroup, listener : PaymentsAdapter.OnPaymentSelectedListener) : PaymentViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_payment, parent, false)

            return PaymentViewHolder(view, listener)
        }
    }
}
