/*
 * Shows a list of Service rows, each a ServiceViewHolder that reports clicks through one shared
 * listener. ListAdapter keeps the submitted list and uses DiffCallback to decide which rows to
 * move, insert or rebind.
 */
package com.mivetix.android.framework.account.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mivetix.android.framework.account.adapter.holder.ServiceViewHolder
import com.mivetix.android.framework.account.model.Service

class ServicesAdapter(private val listener: OnServiceClickListener) : ListAdapter<Service, ServiceViewHolder>(DiffCallback) {

    interface OnServiceClickListener {
        fun onServiceClick(service: Service)
    }

    private companion object {

        private object DiffCallback : DiffUtil.ItemCallback<Service>() {
            /**
             * Rows match by id; contents count as equal when icon and label match, so changes to
             * any other field leave the row as drawn.
             */
            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem.icon == newItem.icon
                        && oldItem.label == newItem.label
            }
        }
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = getItem(position)
        holder.bindTo(service)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // With a single view type, viewType is ignored and every holder is built the same way.
        return ServiceViewHolder.withParent(parent, listener)
    }
}
