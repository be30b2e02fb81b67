/*
 * Shows a navigation section header with a rotating arrow. bindTo sets the title, and for an
 * expandable section it turns the arrow to the given opened state and enables clicks. A
 * non-expandable section gets no click listener and a hidden arrow. On click the holder rotates
 * the arrow at once and then asks the adapter to toggle the section. The row's own entry is
 * unchanged, so the diff need not rebind it to update the arrow.
 */
package com.mivetix.android.framework.navigation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.navigation.adapter.NavigationAdapter
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationSection

class NavigationSectionViewHolder(
    view: View,
    private val adapter: NavigationAdapter
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private val text: TextView = view.findViewById(R.id.text)
    private val toggle: ImageView = view.findViewById(R.id.toggle)
    private var section: NavigationSection? = null

    private fun animateToggle(opened: Boolean) {
        toggle.animate()
            .rotation(
                if (opened) {
                    ROTATION_OPEN
                } else {
                    ROTATION_CLOSE
                }
            )
            .start()
    }

    fun bindTo(section: NavigationSection, opened: Boolean) {
        text.text = section.title

        if (section.expandable) {
            animateToggle(opened)
            itemView.setOnClickListener(this)
            toggle.visibility = View.VISIBLE
        } else {
            itemView.setOnClickListener(null)
            // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
            toggle.visibility = View.INVISIBLE
        }

        this.section = section
    }

    override fun onClick(view: View) {
        // The new state is read from the arrow: at -90 (closed) it turns to 0 (open). Any other
        // angle, including one caught mid-animation, turns it to closed.
        animateToggle(toggle.rotation == ROTATION_CLOSE)
        section?.let { adapter.toggleSection(it) }
    }

    companion object {
        /**
         * Angles in degrees: the arrow turns a quarter turn back when its section is closed.
         */
        private const val ROTATION_CLOSE = -90f
        private const val ROTATION_OPEN = 0f

        fun withParent(parent: ViewGroup, adapter: NavigationAdapter): NavigationSectionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_navigation_section, parent, false)
            return NavigationSectionViewHolder(view, adapter)
        }
    }
}
