/*
 * Shows one option row of the notification settings list and passes user actions to the adapter's
 * listener. bindTo sets up the configure icon and the switch from the option, then remembers that
 * option. onCheckedChanged and onClick read the remembered option and do nothing until a first
 * bind has stored one. The holder registers itself as both the switch's and the icon's listener,
 * so every callback goes through the same instance even after the holder is recycled.
 */
package com.mivetix.android.framework.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.adapter.NotificationsSettingsAdapter
import com.mivetix.android.framework.model.NotificationsSetting
import com.mivetix.android.framework.view.TwoLinesSwitch

class NotificationsSettingOptionViewHolder(view: View, private val listener: NotificationsSettingsAdapter.OnSettingClickListener) :
    RecyclerView.ViewHolder(view), View.OnClickListener, TwoLinesSwitch.OnCheckedChangeListener {

    private val configure: ImageView = view.findViewById(R.id.configure)
    private val switch: TwoLinesSwitch = view.findViewById(R.id.option)

    private var option: NotificationsSetting.Option? = null

    fun bindTo(option: NotificationsSetting.Option) {
        if (option.isConfigurable) {
            configure.setOnClickListener(this)
            configure.visibility = View.VISIBLE
        } else {
            configure.setOnClickListener(null)
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
            // whether or not the option is configurable.
            configure.visibility = View.INVISIBLE
        }

        when (option.state) {
            // For LOADING only setLoading(true) is called, so the checked state stays whatever the
            // recycled view last had.
            NotificationsSetting.Option.State.ENABLED -> switch.setChecked(true, false)
            NotificationsSetting.Option.State.DISABLED -> switch.setChecked(false, false)
            NotificationsSetting.Option.State.LOADING -> switch.setLoading(true)
        }

        switch.label = option.label
        switch.setOnCheckedChangeListener(this)
        switch.summary = option.description

        this.option = option
    }

    override fun onCheckedChanged(toggle: TwoLinesSwitch, isChecked: Boolean) {
        option?.let { listener.onOptionClick(toggle, it, isChecked) }
    }

    override fun onClick(view: View) {
        option?.let { listener.onConfigureClick(it) }
    }

    companion object {
        fun withParent(parent: ViewGroup, listener: NotificationsSettingsAdapter.OnSettingClickListener): NotificationsSettingOptionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.sq_adapter_notifications_setting_option,
                parent,
                false
            )
            return NotificationsSettingOptionViewHolder(view, listener)
        }
    }
}
