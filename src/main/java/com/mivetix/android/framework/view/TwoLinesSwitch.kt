package com.mivetix.android.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.TextViewCompat

/**
 * A switch row with a label and a summary below it. While loading, a progress indicator takes the
 * switch's place and the row ignores taps. Only a tap on the row reaches the listener; setChecked
 * reaches it only when asked to notify.
 */
class TwoLinesSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(toggle: TwoLinesSwitch, isChecked: Boolean)
    }

    private val labelView = TextView(context)
    private val summaryView = TextView(context)
    private val switch = SwitchCompat(context)
    private val progress = ProgressBar(context)
    private var listener: OnCheckedChangeListener? = null

    /**
     * String resource of the first line.
     */
    @StringRes
    var label: Int = 0
        set(value) {
            field = value
            if (value == 0) labelView.text = null else labelView.setText(value)
        }

    /**
     * String resource of the second line; 0 hides it.
     */
    @StringRes
    var summary: Int = 0
        set(value) {
            field = value
            if (value == 0) summaryView.text = null else summaryView.setText(value)
            summaryView.visibility = if (value == 0) View.GONE else View.VISIBLE
        }

    val isChecked: Boolean
        get() = switch.isChecked

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        TextViewCompat.setTextAppearance(labelView, android.R.style.TextAppearance_Medium)
        TextViewCompat.setTextAppearance(summaryView, android.R.style.TextAppearance_Small)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(labelView)
            addView(summaryView)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The row handles the taps, so the switch itself only shows the state
        switch.isClickable = false
        switch.isFocusable = false
        addView(switch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        progress.isIndeterminate = true
        progress.visibility = View.GONE
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        summary = 0
        // A layout gives the first line as android:text
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            labelView.text = getText(0)
            recycle()
        }
        setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (progress.visibility != View.VISIBLE) {
            setChecked(!switch.isChecked, true)
        }
    }

    /**
     * Shows the state and ends loading; the listener hears of it only when notify is true.
     */
    fun setChecked(checked: Boolean, notify: Boolean) {
        setLoading(false)
        switch.isChecked = checked
        if (notify) {
            listener?.onCheckedChanged(this, checked)
        }
    }

    fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        switch.visibility = if (loading) View.GONE else View.VISIBLE
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }
}
