/*
 * Shows notification settings in a RecyclerView as a mix of header rows and toggleable option
 * rows. getItemViewType turns each item's subtype into a ViewType ordinal, onCreateViewHolder
 * turns that ordinal back into the matching holder, and onBindViewHolder casts the item to the
 * subtype that holder expects. The listener given to the constructor is passed only to option
 * holders, which report switch toggles and configure taps through it. List updates go through
 * DiffCallback, so rows are matched and rebound according to its two checks.
 */
package com.mivetix.android.framework.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.adapter.holder.NotificationsSettingHeaderViewHolder
import com.mivetix.android.framework.adapter.holder.NotificationsSettingOptionViewHolder
import com.mivetix.android.framework.model.NotificationsSetting
import com.mivetix.android.framework.view.TwoLinesSwitch

class NotificationsSettingsAdapter(private val listener: OnSettingClickListener) :
    ListAdapter<NotificationsSetting, RecyclerView.ViewHolder>(DiffCallback) {

    enum class ViewType {
        HEADER, OPTION
    }

    interface OnSettingClickListener {
        fun onConfigureClick(option: NotificationsSetting.Option)
        fun onOptionClick(
            toggle: TwoLinesSwitch,
            option: NotificationsSetting.Option,
            isChecked: Boolean
        )
    }

    private object DiffCallback : DiffUtil.ItemCallback<NotificationsSetting>() {

        override fun areItemsTheSame(
            oldItem: NotificationsSetting,
            newItem: NotificationsSetting
        ): Boolean {
            // Rows are paired by id alone, so ids need to be unique across headers and options for
            // DiffUtil to match old and new rows correctly.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotificationsSetting,
            newItem: NotificationsSetting
        ): Boolean {
            // Contents are compared only when both items are options, and then only by state. Any
            // other pair, such as two headers with the same id, counts as unchanged, so a changed
            // header label alone does not cause a rebind.
            return oldItem !is NotificationsSetting.Option || newItem !is NotificationsSetting.Option || oldItem.state == newItem.state
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is NotificationsSetting.Header -> ViewType.HEADER.ordinal
        is NotificationsSetting.Option -> ViewType.OPTION.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is NotificationsSettingHeaderViewHolder) {
            holder.bindTo(data as NotificationsSetting.Header)
        } else if (holder is NotificationsSettingOptionViewHolder) {
            holder.bindTo(data as NotificationsSetting.Option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] assumes viewType is an ordinal produced by getItemViewType. Any other
        // int would throw an index-out-of-bounds exception.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> NotificationsSettingHeaderViewHolder.withParent(parent)
            ViewType.OPTION -> NotificationsSettingOptionViewHolder.withParent(parent, listener)
        }
    }

}
