/*
 * Shows one header row of the notification settings list. withParent inflates the header layout
 * without attaching it to the parent, as RecyclerView requires, and bindTo writes the header's
 * label into the TextView that the constructor looks up once.
 */
package com.mivetix.android.framework.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.NotificationsSetting

class NotificationsSettingHeaderViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val label: TextView = view.findViewById(R.id.label)

    fun bindTo(header: NotificationsSetting.Header) {
        label.setText(header.label)
    }

    companion object {

        fun withParent(parent: ViewGroup): NotificationsSettingHeaderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.sq_adapter_notifications_setting_header,
                parent,
                false
            )
            return NotificationsSettingHeaderViewHolder(view)
        }
    }
}
