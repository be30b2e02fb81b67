/*
 * Spinner adapter for a field's selection options, writing each TradingMaskOption's label into the
 * single-line, ellipsized row built by the base class.
 */
package com.mivetix.android.framework.trading.adapter

import android.content.Context
import android.widget.TextView
import com.mivetix.android.framework.model.trade.mask.TradingMaskOption

class TradingMaskFieldSelectionOptionsAdapter(context: Context, options: List<TradingMaskOption>) :
    TradingMaskFieldSpinnerAdapter<TradingMaskOption>(context, options) {

    override fun setTextViewText(textView: TextView, item: TradingMaskOption) {
        textView.text = item.label
    }
}
