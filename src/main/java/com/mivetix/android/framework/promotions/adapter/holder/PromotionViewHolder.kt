/*
 * Fills one promotion row of a RecyclerView and turns taps on that row into listener calls.
 * withParent inflates the row layout and builds the holder, which registers itself as the click
 * listener for the whole row view. bindTo writes the texts, starts the Picasso logo load and
 * stores the promotion last. onClick reads that stored promotion and picks one of the two listener
 * methods.
 */
package com.mivetix.android.framework.promotions.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.mivetix.android.framework.R
import com.mivetix.android.framework.promotions.adapter.PromotionsAdapter
import com.mivetix.android.framework.promotions.model.Promotion

class PromotionViewHolder(view: View, private val listener: PromotionsAdapter.OnPromotionClickListener) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val commission: TextView = view.findViewById(R.id.commission)

    private val description: TextView = view.findViewById(R.id.description)

    private val logo: ImageView = view.findViewById(R.id.logo)

    private val title: TextView = view.findViewById(R.id.title)

    /**
     * Null until the first bindTo, so a tap on a row that was never bound does nothing.
     */
    private var promotion: Promotion? = null

    init {
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        promotion?.also {
            // Without a discover URL the promotion's products are shown instead of the external page
            if (it.discoverUrl.isNullOrBlank()) {
                listener.displayPromotionProducts(it)
            } else {
                listener.displayPromotionDetail(it)
            }
        }
    }

    fun bindTo(promotion: Promotion) {

        commission.text = promotion.commissionRate
        description.text = promotion.description
        logo.contentDescription = promotion.title
        title.text = promotion.title

        // The callback hides the logo when loading fails and shows it again on success, so a
        // recycled row whose logo was hidden reappears once a later load works; while loading,
        // visibility stays as the previous bind left it.
        Picasso.with(logo.context).load(promotion.logoUrl).into(logo, object : Callback {

            override fun onError() {
                logo.visibility = View.GONE
            }

            override fun onSuccess() {
                logo.visibility = View.VISIBLE
            }

        })

        // Stored after the views are filled, and each bind replaces it, so a recycled row always
        // reports the promotion it currently shows.
        this.promotion = promotion
    }

    companion object {
        fun withParent(parent: ViewGroup, listener: PromotionsAdapter.OnPromotionClickListener): PromotionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds item views itself; the parent is
            // passed only so the row gets layout params.
            val view = inflater.inflate(R.layout.sq_adapter_promotions, parent, false)
            return PromotionViewHolder(view, listener)
        }
    }
}
