/*
 * Hands this fragment's lifecycle to the Mivetix singleton, with super running first on start-up
 * events and last in onPause and onDestroy, so the framework's work sits inside the fragment's
 * own. The activity is passed at onCreate, and again at onActivityCreated with the drawer looked
 * up by id. The returned view is the framework layout, and the Up button is routed to the
 * framework's back navigation.
 */
package com.mivetix.android.framework.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix

/**
 * Headless host for the Mivetix framework. It forwards this fragment's lifecycle events to the
 * framework singleton.
 */
class MivetixFragment : Fragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // Only an AppCompatActivity gets the drawer lookup and handoff; with any other host the
        // framework's onActivityCreated is never called.
        if (activity is AppCompatActivity) {
            val layout = activity.findViewById<DrawerLayout>(R.id.sq_navigation_drawer)
            Mivetix.getInstance().onActivityCreated(activity, layout)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Mivetix.getInstance().onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mivetix.getInstance().onCreate(getActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sq_framework, container, false)
    }

    override fun onDestroy() {
        Mivetix.getInstance().onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up button is claimed here. The Boolean from goBack becomes the consumed flag,
        // so false reports the event as unhandled.
        return if (item.getItemId() == android.R.id.home) {
            Mivetix.getInstance().goBack()
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        Mivetix.getInstance().onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Mivetix.getInstance().onResume()
    }
}
