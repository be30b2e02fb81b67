/*
 * Hosts a drawer whose RecyclerView lists navigation entries built from the cached personal pages
 * and promotions count, with sections reopened from the ids saved in default shared preferences.
 * Opening the drawer, and first view setup, rebuild the list and request both values again. Their
 * listener callbacks store the results and rebuild without requesting, which ends the cycle.
 * Selecting an item sends its numeric id to a Mivetix display call, or to the callbacks, then
 * closes the drawer. Toggling a section saves the set of opened ids, which the next rebuild reads
 * back.
 */
package com.mivetix.android.framework.navigation.fragment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.listener.OnPersonalPageReceivedListener
import com.mivetix.android.framework.listener.OnPromotionsCountReadyListener
import com.mivetix.android.framework.model.PersonalPage
import com.mivetix.android.framework.model.news.NewsMarket
import com.mivetix.android.framework.model.quote.QuotesListAction
import com.mivetix.android.framework.navigation.adapter.NavigationAdapter
import com.mivetix.android.framework.navigation.adapter.NavigationAdapter.NavigationActionListener
import com.mivetix.android.framework.navigation.extension.openedSectionsId
import com.mivetix.android.framework.navigation.model.NavigationComponents
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationItem
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationSection
import com.mivetix.android.framework.navigation.utils.DefaultNavigationBuilder

public class MivetixFragment : Fragment(), OnPersonalPageReceivedListener, OnPromotionsCountReadyListener, NavigationActionListener {

    /**
     * Replaced as a whole by each onPersonalPageReceived, cleared while not connected, and passed
     * into NavigationComponents on every rebuild.
     */
    private val personalPages: MutableList<PersonalPage> = mutableListOf()
    /**
     * Kept as a field, so it outlives any single view; the fragment is its action listener.
     */
    private val adapter = NavigationAdapter(this)

    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment holds no view after its
     * view is gone.
     */
    private var drawerLayout: DrawerLayout? = null
    /**
     * Reset to 0 whenever a rebuild finds the session not connected.
     */
    private var promotionsCount: Int = 0
    private var toolbar: Toolbar? = null

    /**
     * Each opening of the drawer rebuilds the list and asks for fresh remote data.
     */
    private val drawerListener = object : SimpleDrawerListener() {

        override fun onDrawerOpened(drawerView: View) = invalidateNavigationDrawer(true)
    }

    /**
     * Inside run, this is the inflated view, so findViewById searches it; each result goes into a
     * non-null variable, so a missing id fails here rather than later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = view.run {
        val layout: DrawerLayout = findViewById(R.id.sq_navigation_drawer)
        val navigationContent: RecyclerView = findViewById(R.id.navigation_content)
        val toolbar: Toolbar = findViewById(R.id.white_label_toolbar)

        drawerLayout = layout
        // The qualifier is needed because the local toolbar shadows the field and this refers to
        // the view.
        this@MivetixFragment.toolbar = toolbar

        setupDrawerLayout(layout)
        setupNavigation(navigationContent)
        setupToolbar(toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_mivetix, container, false)
    }

    override fun onDestroyView() {
        // The listener is removed before the reference is dropped, so the old layout no longer
        // calls back into this fragment.
        drawerLayout?.removeDrawerListener(drawerListener)
        drawerLayout = null
        toolbar = null

        super.onDestroyView()
    }

    /**
     * Id 2 shows login with a follow-up that opens the account overview. Id 8 acts only when the
     * item's data is a PersonalPage and otherwise does nothing. Ids not listed go to the
     * callbacks, if set. In every case the drawer is closed afterwards.
     */
    override fun onNavigationItemSelected(navigationItem: NavigationItem) {
        when (navigationItem.id) {
            2 -> Mivetix.getInstance().displayLogin { Mivetix.getInstance().displayAccountOverview() }
            4 -> Mivetix.getInstance().displayAccountOverview()
            5 -> Mivetix.getInstance().displayOrdersList()
            7 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.FAVORITES)
            10 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.MOVERS)
            11 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.INDICES)
            12 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.CURRENCIES)
            13 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.BEST_TURNOVER)
            14 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.BEST_VOLUME)
            16 -> Mivetix.getInstance().displayPromotions()
            18 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI)
            19 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.DOW_JONES)
            20 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.SPI)
            21 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.DAX)
            22 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.PF_FUNDS)
            23 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.DJ_EURO_STOXX_50)
            24 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.SMIM)
            25 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.SLI)
            26 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.ATX)
            27 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.AEX_25)
            28 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.BEL_20)
            29 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.HEX_25)
            30 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.KFX)
            31 -> Mivetix.getInstance().displayQuotesList(QuotesListAction.OMX)
            33 -> Mivetix.getInstance().displayNewsList(NewsMarket.SW)
            34 -> Mivetix.getInstance().displayNewsList(NewsMarket.US)
            35 -> Mivetix.getInstance().displayNewsList(NewsMarket.GE)
            36 -> Mivetix.getInstance().displayNewsList(NewsMarket.FR)
            37 -> Mivetix.getInstance().displayNewsList(NewsMarket.SK)
            38 -> Mivetix.getInstance().displayNewsList(NewsMarket.ANY)
            39 -> Mivetix.getInstance().displayNewsList(NewsMarket.RUMOR)
            0 -> Mivetix.getInstance().displaySearch()
            15 -> Mivetix.getInstance().displayTrendRadar()
            8 -> (navigationItem.data as? PersonalPage)?.let { Mivetix.getInstance().displayQuotesList(it) }
            else -> Mivetix.getInstance().callbacks?.onNavigationItemSelected(navigationItem)
        }

        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * The saved set replaces the previous one; an empty list removes the stored key.
     */
    override fun onNavigationSectionToggled(openedSections: List<NavigationSection>) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        preferences.openedSectionsId = openedSections.map { it.id }.toSet()
    }

    /**
     * A null list leaves the cache empty. The rebuild passes false, because true would request the
     * pages again from each reply.
     */
    override fun onPersonalPageReceived(personalPages: List<PersonalPage>?) {
        this.personalPages.clear()
        personalPages?.let(this.personalPages::addAll)

        invalidateNavigationDrawer(false)
    }

    /**
     * Rebuilds with false for the same reason as onPersonalPageReceived, so the reply does not
     * trigger another request.
     */
    override fun onPromotionsCountReady(promotionsCount: Int) {
        this.promotionsCount = promotionsCount

        invalidateNavigationDrawer(false)
    }

    /**
     * Does nothing while there is no toolbar. The menu is cleared before the callback fills it, so
     * items do not pile up over repeated calls, and it is colored only after it is filled.
     */
    public fun invalidateToolbarMenu(callback: ToolbarMenuSetup) {
        toolbar?.menu?.let {
            it.clear()

            callback.setupMenu(it)

            MenuColorHelper.colorMenu(activity, it)
        }
    }

    private fun setupDrawerLayout(drawerLayout: DrawerLayout) {
        drawerLayout.addDrawerListener(drawerListener)
    }

    private fun setupNavigation(navigationContent: RecyclerView) {
        navigationContent.adapter = adapter
        navigationContent.layoutManager = LinearLayoutManager(navigationContent.context)

        invalidateNavigationDrawer(true)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setOnMenuItemClickListener(Mivetix.getInstance().callbacks)
    }

    /**
     * Returns early when the fragment has no context. When connected, a request happens only if
     * retrieveRemoteData is true, and the answers arrive later through the listener methods. When
     * not connected, the cached pages and count are dropped, so the entries are built from an
     * empty list and zero.
     */
    private fun invalidateNavigationDrawer(retrieveRemoteData: Boolean) {
        val context = this.context ?: return

        if (Mivetix.getInstance().callbacks?.isConnected() == true) {
            if (retrieveRemoteData) {
                Mivetix.getInstance().getPersonalPagesList(this)
                Mivetix.getInstance().getPromotionsCount(this)
            }
        } else {
            personalPages.clear()
            promotionsCount = 0
        }

        // A builder supplied by the callbacks wins; otherwise the default builder uses this
        // fragment's resources.
        val navigationBuilder = Mivetix.getInstance().callbacks?.navigationBuilder ?: DefaultNavigationBuilder(resources)
        val navigationEntries = navigationBuilder.getNavigationEntries(NavigationComponents(personalPages, promotionsCount))

        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // restore opened categories
        val openedCategories = preferences.openedSectionsId

        // Only sections present in the new entries are reopened; for example, saved ids {3, 9}
        // with sections 3 and 5 built gives section 3 opened and 9 ignored.
        val openedSections = navigationEntries.filterIsInstance<NavigationSection>().filter { it.id in openedCategories }

        adapter.submitList(navigationEntries, openedSections)
    }

    /**
     * Implemented by callers of invalidateToolbarMenu to fill the cleared toolbar menu.
     */
    public interface ToolbarMenuSetup {

        public fun setupMenu(menu: Menu)
    }
}
