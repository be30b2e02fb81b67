/*
 * Binds a total-value row: a tinted legend marker, a platform name label, the currency and the
 * formatted amount. When the Platform has no inner platform, the marker is hidden and the label
 * falls back to sq_total_value. withParent inflates the row layout and builds the holder.
 */
package com.mivetix.android.framework.ebanking.adapter.holder

import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.extension.toFormattedAmount
import com.mivetix.android.framework.ebanking.model.Platform

class TotalValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val color: View = view.findViewById(R.id.color)
    private val currency: TextView = view.findViewById(R.id.currency)
    private val platform: TextView = view.findViewById(R.id.platform)
    private val value: TextView = view.findViewById(R.id.value)

    /**
     * Tints only the legend layer of the view's LayerDrawable background, using the color resolved
     * from the resource id.
     */
    private fun setLegendTint(view: View, @ColorRes tint: Int) {
        (view.background as LayerDrawable).let { layerDrawable ->
            DrawableCompat.wrap(layerDrawable.findDrawableByLayerId(R.id.legend)).let { drawable ->
                DrawableCompat.setTint(drawable, ContextCompat.getColor(view.context, tint))
                // DrawableCompat.wrap may return a different object from the one it was given, so
                // the tinted drawable is put back into the legend layer.
                layerDrawable.setDrawableByLayerId(R.id.legend, drawable)
            }
        }
    }

    fun bindTo(platform: Platform, currency: String) {
        platform.platform?.let {
            color.visibility = View.VISIBLE
            setLegendTint(color, it.colorRes)
        } ?: run {
            // INVISIBLE keeps the marker's space, so rows with and without a legend keep the same
            // layout.
            color.visibility = INVISIBLE
        }
        this.currency.text = currency
        this.platform.setText(platform.platform?.nameRes ?: R.string.sq_total_value)
        value.text = platform.value.toFormattedAmount()
    }

    companion object {
        /**
         * The view is inflated without attaching it to the parent, because RecyclerView attaches
         * it itself.
         */
        fun withParent(parent: ViewGroup) = TotalValueViewHolder(
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.sq_adapter_total_value, parent, false
            )
        )
    }
}
