/*
 * Spinner adapter for trading mask order types, showing each item's orderType string as the text
 * of the base class's single-line, ellipsized row.
 */
package com.mivetix.android.framework.trading.adapter

import android.content.Context
import android.widget.TextView
import com.mivetix.android.framework.trading.model.mask.TradingMaskOrderType

class OrderTypesAdapter(context: Context, orderTypes: List<TradingMaskOrderType>) :
    TradingMaskFieldSpinnerAdapter<TradingMaskOrderType>(context, orderTypes) {

    override fun setTextViewText(textView: TextView, item: TradingMaskOrderType) {
        textView.text = item.orderType
    }
}
