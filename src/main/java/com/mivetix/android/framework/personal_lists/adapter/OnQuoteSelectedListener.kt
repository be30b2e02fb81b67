/*
 * Callback reporting a quote picked at a given adapter position.
 */
package com.mivetix.android.framework.personal_lists.adapter

import com.mivetix.android.framework.model.quote.Quote

interface OnQuoteSelectedListener {

    fun onQuoteSelected(position: Int, quote: Quote)

}
