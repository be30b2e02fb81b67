/*
 * Binds one portfolio row of a RecyclerView: the name, an identifier chosen by platform type, a
 * lock icon, either a card status text or the currency and amount, and the row's border color.
 * bindTo keeps the bound portfolio so that onClick can hand it to the listener. The init block
 * registers onClick on both the whole row and the info icon. A click that arrives before any bind
 * does nothing, because the stored portfolio is still null. withParent inflates the row layout and
 * builds the holder.
 */
package com.mivetix.android.framework.ebanking.adapter.holder

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.adapter.PortfoliosAdapter
import com.mivetix.android.framework.ebanking.extension.toFormattedAmount
import com.mivetix.android.framework.ebanking.model.PlatformType.CRYPTO_CURRENCY
import com.mivetix.android.framework.ebanking.model.PlatformType.PAYMENT_CARD
import com.mivetix.android.framework.ebanking.model.PortfolioDetail
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.model.PaymentCard.CardStatus.BLOCKED
import com.mivetix.android.framework.model.PaymentCard.CardStatus.IN_CLOSING
import com.mivetix.android.framework.model.PaymentCard.CardStatus.IN_OPENING
import com.mivetix.android.framework.model.PaymentCard.CardStatus.LOCK_BY_CLIENT

class PortfolioViewHolder(
    view: View,
    private val listener: PortfoliosAdapter.PortfolioEventListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val currency: TextView = view.findViewById(R.id.currency)
    private val iban: TextView = view.findViewById(R.id.iban)
    private val info: ImageView = view.findViewById(R.id.info)
    private val lock: ImageView = view.findViewById(R.id.lock)
    private val name: TextView = view.findViewById(R.id.name)
    private val portfolioLayout: ConstraintLayout = view.findViewById(R.id.portfolio)
    private val totalValue: TextView = view.findViewById(R.id.total_value)
    private var portfolio: PortfolioDetail? = null

    fun bindTo(portfolio: PortfolioDetail) {
        // Only a PaymentCard carries a status. For any other data the status is null, so the lock
        // icon stays hidden and the currency-and-amount branch below runs.
        val card = portfolio.data as? PaymentCard
        val status = card?.status
        info.visibility = when (portfolio.hasDetails) {
            true -> VISIBLE
            false -> GONE
        }
        name.text = portfolio.name
        // A payment card shows its raw iban and a crypto portfolio shows its id. Every other type
        // shows the iban formatted through getFormattedIban(false).
        iban.text = when (portfolio.type) {
            PAYMENT_CARD -> portfolio.iban
            CRYPTO_CURRENCY -> portfolio.id
            else -> portfolio.getFormattedIban(false)
        }
        lock.visibility = when (status) {
            BLOCKED, LOCK_BY_CLIENT -> VISIBLE
            else -> GONE
        }
        // A card that is opening or closing shows a status text in place of the amount and hides
        // the currency.
        when (status) {
            IN_CLOSING -> {
                currency.visibility = GONE
                totalValue.setText(R.string.sq_in_closing)
                totalValue.visibility = VISIBLE
            }
            IN_OPENING -> {
                currency.visibility = GONE
                totalValue.setText(R.string.sq_in_opening)
                totalValue.visibility = VISIBLE
            }
            else -> {
                val currency = portfolio.details?.currency
                val value = portfolio.details?.totalValue
                // Both views become INVISIBLE rather than GONE, so they keep their layout space.
                // If either value is missing, both are hidden; for example, a currency with a null
                // totalValue hides the currency too.
                val visibility = when {
                    currency == null || value == null -> INVISIBLE
                    else -> VISIBLE
                }
                // The texts are set even when hidden, so a recycled holder drops the values of its
                // previous row.
                this.currency.text = currency
                this.currency.visibility = visibility
                totalValue.text = value?.toFormattedAmount()
                totalValue.visibility = visibility
            }
        }
        // This expects the background to be a LayerDrawable with a GradientDrawable layer whose id
        // is border. Otherwise the casts fail.
        val backgroundLayer = portfolioLayout.background as LayerDrawable
        val color = ContextCompat.getColor(portfolioLayout.context, portfolio.colorRes)
        (backgroundLayer.findDrawableByLayerId(R.id.border) as GradientDrawable).setColor(color)
        // The portfolio is stored last, so onClick always forwards the portfolio currently shown.
        this.portfolio = portfolio
    }

    override fun onClick(view: View) {
        // A click on the info icon goes to onPortfolioInfoClicked. Any other click, such as one on
        // the row itself, goes to onPortfolioSelected.
        if (view.id == R.id.info) portfolio?.let(listener::onPortfolioInfoClicked)
        else portfolio?.let(listener::onPortfolioSelected)
    }

    companion object {
        fun withParent(parent: ViewGroup, listener: PortfoliosAdapter.PortfolioEventListener) = PortfolioViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_portfolio, parent, false),
            listener
        )
    }

    /**
     * The row and the info icon share one listener, and onClick tells them apart by view id.
     */
    init {
        view.setOnClickListener(this)
        info.setOnClickListener(this)
    }
}
