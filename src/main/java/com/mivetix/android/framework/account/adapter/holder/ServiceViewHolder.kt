/*
 * Shows one service as a RecyclerView row with a tinted icon, optional currency and value, and
 * passes taps to the listener. The companion inflates the layout. bindTo fills and hides views as
 * needed, then stores the service. onClick forwards that stored service. Taps before the first
 * bindTo are ignored.
 */
package com.mivetix.android.framework.account.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.adapter.ServicesAdapter
import com.mivetix.android.framework.account.model.Service

class ServiceViewHolder(
    view: View,
    private val listener: ServicesAdapter.OnServiceClickListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    companion object {

        fun withParent(
            parent: ViewGroup,
            listener: ServicesAdapter.OnServiceClickListener
        ): ServiceViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_service, parent, false)
            return ServiceViewHolder(
                view,
                listener
            )
        }
    }

    private val currency: TextView = view.findViewById(R.id.currency)
    private val label: TextView = view.findViewById(R.id.label)
    private val value: TextView = view.findViewById(R.id.value)

    private var service: Service? = null

    init {
        view.setOnClickListener(this)
    }

    fun bindTo(service: Service) {
        // Icon, tinted with the accent color
        val icon = androidx.core.graphics.drawable.DrawableCompat
            .wrap(ContextCompat.getDrawable(label.context, service.icon)!!)
            .also {
                // The icon is tinted with the accent colour from the label's context before it is
                // placed at the label's start.
                androidx.core.graphics.drawable.DrawableCompat.setTint(it, ContextCompat.getColor(label.context, R.color.sq_accent))
            }

        // Currency
        currency.text = service.currency
        // isNullOrBlank is stricter than an empty check. A currency of null, "" or "  " all hide
        // the view with GONE.
        currency.visibility = if (service.currency.isNullOrBlank()) View.GONE else View.VISIBLE

        // Label
        label.setText(service.label)
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)

        // Value
        value.text = service.value
        // The same rule applies to value. For example, a value of " " hides the view and takes no
        // space.
        value.visibility = if (service.value.isNullOrBlank()) View.GONE else View.VISIBLE

        // This is stored after all views are set, so a later tap passes the service now on screen.
        this.service = service
    }

    override fun onClick(view: View) {
        // A null service means nothing is bound yet, so the tap is ignored.
        val service = service ?: return
        listener.onServiceClick(service)
    }
}
