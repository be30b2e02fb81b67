/*
 * Hosts a ViewPager of cryptocurrency sections and drives the activity's TabLayout from it.
 * Because the tabs belong to the activity, the fragment shows them and wires them to its pager in
 * onActivityCreated and when unhidden. It hides the tabs and drops its listener when hidden or
 * when its view is destroyed. selectedTabPosition starts as the section ordinal passed to
 * newInstance, follows tab selection, and is reapplied in onResume.
 */
package com.mivetix.android.framework.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.adapter.CryptoCurrenciesPagerAdapter
import com.mivetix.android.framework.model.CryptoCurrencySection

import kotlin.jvm.JvmStatic

class CryptoCurrenciesFragment : Fragment(), TabLayout.OnTabSelectedListener {

    private var tabs: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * -1 means no tab: getTabAt(-1) returns null, so onResume selects nothing.
     */
    private var selectedTabPosition: Int = -1

    init {
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sq_fragment_crypto_currencies, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewPager = view.findViewById<View>(R.id.pager) as? ViewPager
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager?.adapter = CryptoCurrenciesPagerAdapter(childFragmentManager, resources)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sq_cryptocurrencies)
        Mivetix.getInstance().displayHomeAsUp(activity, true)
        tabs = (activity?.findViewById(R.id.tabs) as TabLayout)
        showTabs()
        tabs?.apply {
            viewPager?.let { viewPager ->
                setupWithViewPager(viewPager)
            }
        }
        // Read after setupWithViewPager, so a selection callback fired while the tabs are
        // populated cannot overwrite the requested section. For example, newInstance with a
        // section of ordinal 2 makes onResume select the third tab.
        selectedTabPosition =
            arguments?.getInt(EXTRA_SECTION_POSITION) ?: -1
    }

    override fun onDestroyView() {
        hideTabs()
        tabs = null
        viewPager = null
        super.onDestroyView()
    }

    /**
     * The TabLayout is shared with other fragments, so unhiding re-attaches it to this pager.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            hideTabs()
        } else {
            showTabs()
            tabs?.apply {
                viewPager?.let { viewPager ->
                    setupWithViewPager(viewPager)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the remembered tab, for example after another screen has used the shared tabs.
        tabs?.getTabAt(selectedTabPosition)?.select()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        selectedTabPosition = tab.position
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectedTabPosition = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    private fun hideTabs() {
        tabs?.apply {
            // Removing the listeners stops tab taps from changing selectedTabPosition while this
            // fragment is hidden or gone.
            clearOnTabSelectedListeners()
            removeOnTabSelectedListener(this@CryptoCurrenciesFragment)
            visibility = View.GONE
        }
    }

    private fun showTabs() {
        tabs?.apply {
            addOnTabSelectedListener(this@CryptoCurrenciesFragment)
            visibility = View.VISIBLE
        }
    }

    companion object {

        private const val EXTRA_SECTION_POSITION = "com.mivetix.android.framework.extra.section_position"

        @JvmStatic
        fun newInstance(section: CryptoCurrencySection): CryptoCurrenciesFragment {
            val fragment = CryptoCurrenciesFragment()
            val arguments = Bundle()
            // The section's enum ordinal is stored, so its position in the enum is used directly
            // as the tab index.
            arguments.putInt(EXTRA_SECTION_POSITION, section.ordinal)
            fragment.arguments = arguments
            return fragment
        }
    }
}
