/*
 * Shows trading categories as tinted, tappable labels in a ListAdapter. DiffCallback matches rows
 * by id and rebinds a row when its color or name changes. Each ViewHolder builds a state-list
 * background that shows the category color only while the row is activated, and it activates rows
 * whose id is in the selected list passed to the adapter. A tap sends the adapter position and a
 * detached copy of the category to the listener.
 */
package com.mivetix.android.framework.themes_trading.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.themes_trading.model.TradingCategory

/**
 * Every holder shares the same selected-id list by reference and reads it only when binding, so a
 * change to the list shows only after rows are rebound.
 */
class TradingCategoriesAdapter(
        private val selectedCategoriesId: List<String>,
        private val listener: OnCategorySelectedListener
) : ListAdapter<TradingCategory, TradingCategoriesAdapter.ViewHolder>(DiffCallback) {

    interface OnCategorySelectedListener {
        fun onCategorySelected(position: Int, category: TradingCategory)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.withParent(parent, selectedCategoriesId, listener)
    }

    private object DiffCallback : DiffUtil.ItemCallback<TradingCategory>() {

        override fun areItemsTheSame(oldItem: TradingCategory, newItem: TradingCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TradingCategory, newItem: TradingCategory): Boolean {
            // Ids are not compared here because areItemsTheSame has already matched them.
            return oldItem.color == newItem.color && oldItem.name == newItem.name
        }
    }

    class ViewHolder(view: View, private val selectedCategoriesId: List<String>, private val listener: OnCategorySelectedListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        /**
         * The inflated layout root must be a TextView, or this cast throws when the holder is
         * created.
         */
        private val text = view as TextView
        private var category: TradingCategory? = null

        fun bindTo(category: TradingCategory) {
            // parseColor throws IllegalArgumentException for a string it cannot parse, such as one
            // not in "#RRGGBB" form.
            val categoryColor = Color.parseColor(category.color)
            val colorableDrawable = ContextCompat.getDrawable(text.context, R.drawable.sq_trading_category_background)
            colorableDrawable?.let { DrawableCompat.setTint(it, categoryColor) }
            val drawable = StateListDrawable()
            // StateListDrawable uses the first entry that matches, so the activated entry comes
            // first; the empty state set matches any state and serves as the transparent fallback.
            drawable.addState(intArrayOf(android.R.attr.state_activated), colorableDrawable)
            drawable.addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
            // mutate stops the tint on the start compound drawable from reaching other views that
            // share the same drawable state.
            DrawableCompat.setTint(DrawableCompat.wrap(text.compoundDrawablesRelative[0].mutate()), categoryColor)
            text.background = drawable
            text.isActivated = (category.id in selectedCategoriesId)
            text.text = category.name
            // An unmanaged copy is kept so the click handler can still pass the category on after
            // the managed Realm object becomes unusable.
            this.category = category.realm.copyFromRealm(category)
        }

        override fun onClick(v: View) {
            // adapterPosition can be NO_POSITION (-1) if the item was removed before the click is
            // handled; it is passed on unchanged.
            category?.let { listener.onCategorySelected(adapterPosition, it) }
        }

        companion object {
            fun withParent(parent: ViewGroup, selectedCategoriesId: List<String>, listener: OnCategorySelectedListener): ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_trading_category, parent, false)
                return ViewHolder(view, selectedCategoriesId, listener)
            }
        }
    }
}
