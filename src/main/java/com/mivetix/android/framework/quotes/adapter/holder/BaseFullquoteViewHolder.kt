/*
 * Common parent of the fullquote row holders, so each row binds through one bindTo(FullquotePair)
 * call.
 */
package com.mivetix.android.framework.quotes.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.quotes.model.detail.FullquotePair

abstract class BaseFullquoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

	abstract fun bindTo(pair: FullquotePair)
}
