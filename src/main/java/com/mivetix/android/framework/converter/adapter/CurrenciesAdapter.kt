/*
 * Lists currency codes for a spinner, and shows each currency's flag as a start drawable on both
 * the selected row and the drop-down rows; the casts to TextView rely on simple_list_item_1 being
 * a single TextView.
 */
package com.mivetix.android.framework.converter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mivetix.android.framework.converter.extension.withCurrencyFlag

class CurrenciesAdapter(context: Context, currencies: List<String>) :
  ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, currencies) {

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    val dropDownView = super.getDropDownView(position, convertView, parent) as TextView
    // The flag is set on every call because a recycled convertView may still carry the previous
    // item's drawable.
    dropDownView.withCurrencyFlag(getItem(position))
    return dropDownView
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent) as TextView
    view.withCurrencyFlag(getItem(position))
    return view
  }
}
