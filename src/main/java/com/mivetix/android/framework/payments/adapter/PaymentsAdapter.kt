/*
 * RecyclerView ListAdapter for Payment rows. DiffCallback compares a newly submitted list with the
 * one on screen, each row is created by PaymentViewHolder and bound to its item, and taps reach
 * the listener given to the constructor.
 */
package com.mivetix.android.framework.payments.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.mivetix.android.framework.payments.adapter.holder.PaymentViewHolder
import com.mivetix.android.framework.payments.model.Payment

class PaymentsAdapter(private val listener : OnPaymentSelectedListener) : ListAdapter<Payment, PaymentViewHolder>(DiffCallback) {

	interface OnPaymentSelectedListener {
		fun onPaymentSelected(payment: Payment)
	}

	override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
		holder.bindTo(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
			= PaymentViewHolder.withParent(parent, listener)

	private object DiffCallback : DiffUtil.ItemCallback<Payment>() {

		override fun areContentsTheSame(oldItem: Payment, newItem: Payment) = (oldItem == newItem)

		// Rows with the same id count as the same item, so they are moved or rebound rather than
		// removed and reinserted. areContentsTheSame then uses equals to decide whether a rebind
		// is needed.
		override fun areItemsTheSame(oldItem: Payment, newItem: Payment) = (oldItem.id == newItem.id)
	}
}
