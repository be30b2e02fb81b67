/*
 * Draws the buying-power effect of a trade as a two-row bar with a legend, plus a label for the
 * buying power left after the trade. Assigning buyingPowerChanges rebuilds all of it in a fixed
 * order. The legend pass sums positive and negative values into totalMax, the bar pass then sizes
 * each segment as a weight relative to totalMax, and the final label is placed after layout from
 * the width of the bottom row's first segment. Colors come from a map keyed by id that is filled
 * once at construction.
 */
package com.mivetix.android.framework.trading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivetix.android.framework.R
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmationBuyingPowerChange
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmationBuyingPowerChanges
import java.util.EnumMap

class BuyingPowerChangesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the four colors loaded in init; an id that has no entry here yields 0 through
     * getColor.
     */
    private val colors = EnumMap<TradeConfirmationBuyingPowerChange.Id, Int>(TradeConfirmationBuyingPowerChange.Id::class.java)

    private val layoutInflater = LayoutInflater.from(context)

    private var legendContainer: LinearLayout? = null
    private var barTop: LinearLayout? = null
    private var barBottom: LinearLayout? = null
    private var finalBuyingPower: TextView? = null

    /**
     * addLegend must run first because it resets and recomputes the totals that addTradeBar
     * divides by. Assigning null leaves the views already built in place, since each builder
     * returns early.
     */
    var buyingPowerChanges: TradeConfirmationBuyingPowerChanges? = null
        set(value) {
            field = value

            addLegend()
            addTradeBar()
            addFinalBuyingPower()
        }

    /**
     * Largest of the positive and negative sums from the last legend pass; it is the denominator
     * of every bar weight.
     */
    private var totalMax: Double = 0.0
    private var totalPositive: Double = 0.0
    private var totalNegative: Double = 0.0

    init {
        layoutInflater.inflate(R.layout.sq_view_buying_power_changes, this, true)
        barBottom = findViewById(R.id.sq_trade_bar_bottom)
        barTop = findViewById(R.id.sq_trade_bar_top)
        finalBuyingPower = findViewById(R.id.sq_trade_bar_final_buying_power)
        legendContainer = findViewById(R.id.sq_buying_power_changes_container)
        colors[TradeConfirmationBuyingPowerChange.Id.BUYING_POWER] = ContextCompat.getColor(context, R.color.sq_trade_bar_buying_power)
        colors[TradeConfirmationBuyingPowerChange.Id.FEES] = ContextCompat.getColor(context, R.color.sq_trade_bar_fees)
        colors[TradeConfirmationBuyingPowerChange.Id.MARGIN] = ContextCompat.getColor(context, R.color.sq_trade_bar_margin)
        colors[TradeConfirmationBuyingPowerChange.Id.TRADE_AMOUNT] = ContextCompat.getColor(context, R.color.sq_trade_bar_trade_amount)
    }

    /**
     * Non-negative values go on the top row and negative ones on the bottom, so a change of
     * exactly 0 lands on top.
     */
    private fun addTradeBar() {
        val buyingPowerChanges = buyingPowerChanges
        if (buyingPowerChanges != null) {
            barTop?.removeAllViews()
            barBottom?.removeAllViews()

            // Initial buying power
            buyingPowerChanges.initialBuyingPower?.let { addBarTopItem(it) }

            // Add items to trade bar
            for (change in buyingPowerChanges.changes) {
                if (change.value < 0) {
                    addBarBottomItem(change)
                } else {
                    addBarTopItem(change)
                }
            }
            // The trailing null adds the uncolored spacer that fills the bottom row up to where
            // the negative segments begin.
            addBarBottomItem(null)
        }
    }

    private fun addBarBottomItem(change: TradeConfirmationBuyingPowerChange?) {
        val barBottom = barBottom
        if (barBottom != null) {
            val view = View(context)

            if (change != null) {
                view.setBackgroundColor(getColor(change.id, change.value))
            }

            // Example: initial 1000, then fees -50 and trade amount -400, give totalMax 1000 and
            // totalNegative 450; the bottom row becomes spacer 0.55, trade amount 0.4 and fees
            // 0.05, so its weights add up to 1.
            val weight = if (change != null) {
                Math.abs(change.value)/totalMax
            } else {
                Math.abs(totalMax - totalNegative)/totalMax
            }
            // Inserting at index 0 puts each new segment before the earlier ones, so negatives
            // appear in reverse order and the spacer, added last, is always the first child.
            barBottom.addView(view, 0, LayoutParams(0, LayoutParams.MATCH_PARENT, weight.toFloat()))
        }
    }

    private fun addBarTopItem(change: TradeConfirmationBuyingPowerChange) {
        val barTop = barTop
        if (barTop != null) {
            val view = View(context)
            view.setBackgroundColor(getColor(change.id, change.value))
            barTop.addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, (change.value/totalMax).toFloat()))
        }
    }

    private fun addFinalBuyingPower() {
        val label = finalBuyingPower
        if (label != null) {
            val buyingPowerChanges = buyingPowerChanges
            if (buyingPowerChanges != null) {
                buyingPowerChanges.afterTradeBuyingPower?.let {
                    val labelText = it.formattedValue
                    label.text = labelText
                    // Posted so that it runs after layout, when the spacer segment has a measured
                    // width.
                    post {
                        val params = label.layoutParams as LayoutParams?
                        if (params != null) {
                            val spaceWidth = getBottomBarSpaceWidth()
                            if (spaceWidth == 0) {
                                params.leftMargin = 0
                            } else {
                                // Right-aligns the label with the end of the spacer: a 300 px
                                // spacer and 120 px of text give a margin of 180. Text wider than
                                // the spacer yields a negative margin, which is replaced by the
                                // spacer width so the label starts after it.
                                params.leftMargin = (spaceWidth - label.paint.measureText(labelText)).toInt()
                                if (params.leftMargin < 0) {
                                    params.leftMargin = spaceWidth
                                }
                            }
                            label.requestLayout()
                        }
                    }
                }
            }
        }
    }

    private fun addLegend() {
        val buyingPowerChanges = buyingPowerChanges
        if (buyingPowerChanges != null) {
            val legendContainer = legendContainer
            if (legendContainer != null) {
                legendContainer.removeAllViews()
                // The totals are reset only here, so the sums reflect just the current changes;
                // the after-trade item is shown but not counted.
                totalNegative = 0.0
                totalPositive = 0.0

                // Initial buying power
                buyingPowerChanges.initialBuyingPower?.let { addLegendItem(it) }

                // Add items
                for (change in buyingPowerChanges.changes) {
                    addLegendItem(change)
                }

                // Final buying power
                buyingPowerChanges.afterTradeBuyingPower?.let { addResult(it) }

                // Update total
                totalMax = Math.max(totalNegative, totalPositive)
            }
        }
    }

    private fun addLegendItem(change: TradeConfirmationBuyingPowerChange) {
        val legendContainer = legendContainer
        if (legendContainer != null) {
            val value = change.value
            // Negative values add their magnitude to totalNegative; zero counts as positive and
            // gets a plus sign.
            if (value < 0) {
                totalNegative += Math.abs(value)
            } else {
                totalPositive += value
            }

            val view = layoutInflater.inflate(R.layout.sq_view_buying_power_change, legendContainer, false)
            val colorView = view.findViewById<View>(R.id.sq_trade_bar_legend_color)
            val labelView = view.findViewById<TextView>(R.id.sq_trade_bar_legend_label)
            val signView = view.findViewById<TextView>(R.id.sq_trade_bar_legend_sign)
            val valueView = view.findViewById<TextView>(R.id.sq_trade_bar_legend_value)

            colorView?.setBackgroundColor(getColor(change.id, value))

            labelView?.let {
                val label = change.label
                it.text = if (label.isNullOrBlank()) {
                    resources.getString(R.string.sq_buying_power)
                } else {
                    change.label
                }
            }

            signView?.let {
                it.text = if (value < 0) "-" else "+"
            }

            valueView?.let {
                it.text = change.formattedValue
            }
            legendContainer.addView(view)
        }
    }

    private fun addResult(change: TradeConfirmationBuyingPowerChange) {
        val legendContainer = legendContainer
        if (legendContainer != null) {

            val view = layoutInflater.inflate(R.layout.sq_view_buying_power_change, legendContainer, false)
            val colorView = view.findViewById<View>(R.id.sq_trade_bar_legend_color)
            val labelView = view.findViewById<TextView>(R.id.sq_trade_bar_legend_label)
            val signView = view.findViewById<TextView>(R.id.sq_trade_bar_legend_sign)
            val valueView = view.findViewById<TextView>(R.id.sq_trade_bar_legend_value)

            // INVISIBLE rather than GONE keeps the space of the color and sign slots, so this
            // row's columns line up with the rows above it.
            colorView?.visibility = View.INVISIBLE

            labelView?.let {
                val label = change.label
                it.text = if (label.isNullOrBlank()) {
                    resources.getString(R.string.sq_buying_power_final)
                } else {
                    change.label
                }
            }

            signView?.let {
                it.visibility = View.INVISIBLE
            }

            valueView?.let {
                it.text = change.formattedValue
            }

            legendContainer.addView(view)
        }
    }

    private fun getBottomBarSpaceWidth(): Int {
        return barBottom?.getChildAt(0)?.width ?: 0
    }

    /**
     * An explicit id wins; without one, negative values use the fees color and all others the
     * buying-power color.
     */
    private fun getColor(id: TradeConfirmationBuyingPowerChange.Id?, value: Double): Int {
        return if (id != null) {
            colors[id] ?: 0
        } else if (value < 0) {
            colors[TradeConfirmationBuyingPowerChange.Id.FEES] ?: 0
        } else {
            colors[TradeConfirmationBuyingPowerChange.Id.BUYING_POWER] ?: 0
        }
    }
}
