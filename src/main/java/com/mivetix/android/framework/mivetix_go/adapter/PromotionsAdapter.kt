/*
 * Shows Promotion items in a RecyclerView, each row with an icon, a name and a start–end period.
 * ListAdapter uses DiffCallback to match rows by id and redraw only changed ones. ViewHolder looks
 * up its three views once and handles row clicks itself. onBindViewHolder fills those views from
 * getItem, and a tap hands the row's promotion to the listener given to the constructor.
 */
package com.mivetix.android.framework.mivetix_go.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.mivetix_go.model.Promotion

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Promotions adapter.
 */
internal class PromotionsAdapter(private val listener: OnPromotionSelectedListener) :
        ListAdapter<Promotion, PromotionsAdapter.ViewHolder>(PromotionsAdapter.DiffCallback) {

    /**
     * Diff callback between two adapter item calls (added, moved, removed...).
     */
    private object DiffCallback : DiffUtil.ItemCallback<Promotion>() {

        /**
         * Rows match by id, so a promotion whose fields changed is updated in place rather than
         * removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            // Uses Promotion's equals; rows with the same id are rebound only when this returns
            // false.
            return oldItem == newItem
        }
    }

    interface OnPromotionSelectedListener {
        fun onPromotionSelected(promotion: Promotion)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal val dates: TextView
        internal val icon: ImageView
        internal val name: TextView

        init {
            dates = view.findViewById<View>(R.id.dates) as TextView
            icon = view.findViewById<View>(R.id.icon) as ImageView
            name = view.findViewById<View>(R.id.name) as TextView
            view.setOnClickListener(this)
            // In two-pane layouts the row gets sq_padding at start and end, and top and bottom
            // padding are set to 0.
            if (Mivetix.getInstance().hasTwoPanes()) {
                val padding = view.resources.getDimensionPixelSize(R.dimen.sq_padding)
                view.setPaddingRelative(padding, 0, padding, 0)
            }
        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the item is removed or adapter updates are
            // pending; the click is then dropped instead of calling getItem with -1.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            listener.onPromotionSelected(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_promotion, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotion = getItem(position)
        val context = holder.dates.context
        // Both dates are parsed with the shared dateFormat pattern and formatted for the device
        // locale, then fill the sq_promotion_period string.
        val start = dateFormat.parse(promotion.startDate)
        val startString = DateUtils.formatDateTime(context, start.time, DATE_FORMAT_OPTIONS)
        val end = dateFormat.parse(promotion.endDate)
        val endString = DateUtils.formatDateTime(context, end.time, DATE_FORMAT_OPTIONS)
        holder.dates.text = context.getString(R.string.sq_promotion_period, startString, endString)
        holder.icon.contentDescription = promotion.name
        holder.icon.setImageResource(promotion.getPromotionIcon())
        holder.name.text = promotion.name
    }

    companion object {
        /**
         * Locale.US keeps parsing independent of the device locale; Z expects an offset such as
         * +0100.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        private const val DATE_FORMAT_OPTIONS = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
    }
}
