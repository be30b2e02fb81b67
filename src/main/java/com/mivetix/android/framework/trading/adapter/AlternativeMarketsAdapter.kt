/*
 * Spinner adapter for trading mask alternative markets: the base class builds single-line,
 * ellipsized rows, and this subclass only supplies each item's label as the row text.
 */
package com.mivetix.android.framework.trading.adapter

import android.content.Context
import android.widget.TextView
import com.mivetix.android.framework.trading.model.mask.TradingMaskAlternativeMarket

class AlternativeMarketsAdapter(context: Context, alternativeMarkets: List<TradingMaskAlternativeMarket>) :
    TradingMaskFieldSpinnerAdapter<TradingMaskAlternativeMarket>(context, alternativeMarkets) {

    override fun setTextViewText(textView: TextView, item: TradingMaskAlternativeMarket) {
        textView.text = item.label
    }
}
