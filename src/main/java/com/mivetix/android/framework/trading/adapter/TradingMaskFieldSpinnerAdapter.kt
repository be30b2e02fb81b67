/*
 * Base ArrayAdapter for trading mask spinners, using the platform simple_list_item_1 row for both
 * the closed view and the drop-down. getView and getDropDownView let ArrayAdapter create or reuse
 * the row. setText then forces a single ellipsized line and asks the subclass for the text.
 */
package com.mivetix.android.framework.trading.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

abstract class TradingMaskFieldSpinnerAdapter<T>(context: Context, items: List<T>) :
    ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items) {

    abstract fun setTextViewText(textView: TextView, item: T)

    /**
     * Only a TextView row is styled. A null item keeps the text that ArrayAdapter's default
     * binding already set.
     */
    private fun setText(view: View, item: T?) {
        if (view is TextView) {
            view.ellipsize = TextUtils.TruncateAt.END
            view.setSingleLine(true)
            item?.let { setTextViewText(view, it) }
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        setText(view, getItem(position))
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val item = getItem(position)
        setText(view, item)
        return view
    }

}
