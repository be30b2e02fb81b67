/*
 * Builds the ordered navigation menu model from a NavigationComponents snapshot: a search item,
 * four titled sections, two dividers, and trailing eFinance and help items. Labels come from the
 * injected Resources, and every entry is tagged with an id from NavigationEntries. A connection
 * flag, read once per call from the Mivetix singleton's callbacks, feeds the fourth boolean
 * argument of several items and the first divider. The promotion count feeds one of these flags as
 * well. The whole list is rebuilt on every call, so callers must call again after the connection
 * state or the components change.
 */
package com.mivetix.android.framework.navigation.utils

import android.content.res.Resources

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.navigation.model.NavigationComponents
import com.mivetix.android.framework.navigation.model.NavigationEntry
import com.mivetix.android.framework.navigation.model.NavigationEntry.Companion.navDivider
import com.mivetix.android.framework.navigation.model.NavigationEntry.Companion.navItem
import com.mivetix.android.framework.navigation.model.NavigationEntry.Companion.navSection
import com.mivetix.android.framework.navigation.util.NavigationBuilder

/**
 * Implements NavigationBuilder and holds only the Resources used for label lookup. One instance
 * can serve repeated builds, and the labels follow whatever configuration those Resources carry
 * when getNavigationEntries runs.
 */
class DefaultNavigationBuilder(private val resources: Resources) : NavigationBuilder {

    /**
     * Resolves a string resource id through the held Resources; an id not present in them makes
     * the lookup throw Resources.NotFoundException.
     */
    private fun getString(resId: Int) = resources.getString(resId)

    /**
     * The order of the returned list is the display order, and the order of arguments inside each
     * section array is the order of that section's children. Nothing is cached: each call resolves
     * every label again and re-reads the connection flag.
     */
    override fun getNavigationEntries(navigationComponents: NavigationComponents): List<NavigationEntry> {
        // A missing callbacks object counts as disconnected. Before callbacks are registered,
        // every flag derived from isConnected is false and the login item's flag is true.
        val isConnected = Mivetix.getInstance().callbacks?.isConnected ?: false
        val personalPages = navigationComponents.personalPages
        val promotionsCount = navigationComponents.promotionsCount
        // Each personal page becomes one item labelled with the page's own name rather than a
        // string resource, carrying the page object as its last argument. All of these items share
        // the id ITEM_PERSONAL_PAGE, and an empty list adds nothing. Example: three pages give
        // three items, each with id 8.
        val personalEntries: Array<NavigationEntry> =
                personalPages.map {
                    val name = it.name
                    navItem(NavigationEntries.ITEM_PERSONAL_PAGE, name, R.drawable.sq_ic_navigation_personal_page,
                            isConnected, it)
                }.toTypedArray()
        // Each section is built inside run so its name and entries array stay local to that block.
        // The block's last expression, the navSection call, becomes the list element.
        return listOf(
                navItem(NavigationEntries.ITEM_SEARCH, getString(R.string.sq_navigation_security_search), R.drawable.sq_ic_navigation_search),
                run {
                    val name = getString(R.string.sq_navigation_my_etrading)
                    // Login gets the negated flag, while account overview, orders, transfer and
                    // logout get the flag itself, so in any build exactly one of the two groups
                    // has a true flag. Favorites passes no flag and uses navItem's default.
                    val entries: Array<NavigationEntry> = arrayOf<NavigationEntry>(navItem(NavigationEntries.ITEM_LOGIN, getString(R.string.sq_navigation_login),
                                                                                    R.drawable.sq_ic_login, !isConnected),
                                                                                    navItem(NavigationEntries.ITEM_ACCOUNT_OVERVIEW, getString(R.string.sq_navigation_account_overview),
                                                                                            R.drawable.sq_ic_account_overview, isConnected),
                                                                                    navItem(NavigationEntries.ITEM_ORDERS, getString(R.string.sq_navigation_orders),
                                                                                            R.drawable.sq_ic_orders, isConnected),
                                                                                    navItem(NavigationEntries.ITEM_ACCOUNT_TRANSFER, getString(R.string.sq_navigation_account_transfer),
                                                                                            R.drawable.sq_ic_account_transfer, isConnected),
                                                                                    navItem(NavigationEntries.ITEM_LOGOUT, getString(R.string.sq_navigation_logout),
                                                                                            R.drawable.sq_ic_logout, isConnected),
                                                                                    navItem(NavigationEntries.ITEM_FAVORITES,
                                                                                            getString(R.string.sq_navigation_favorites), R.drawable.sq_ic_favorites)) + personalEntries
                    // The personal-page items follow the six fixed items, so with two pages this
                    // section holds eight entries. This section passes false as the third
                    // navSection argument, where the other three sections pass true.
                    navSection(NavigationEntries.SECTION_MY_ETRADING, name, false, entries = entries)
                },
                run {
                    val name = getString(R.string.sq_navigation_markets_and_quotes)
                    // Trend radar takes the connection flag. Offers takes it only together with a
                    // positive promotion count. For example, connected with promotionsCount 0
                    // gives false, connected with 2 gives true, and disconnected gives false
                    // whatever the count.
                    val entries: Array<NavigationEntry> = arrayOf(navItem(NavigationEntries.ITEM_MOVERS,
                                                                          getString(R.string.sq_navigation_winners_losers), R.drawable.sq_ic_movers),
                                                                  navItem(NavigationEntries.ITEM_INDICES, getString(R.string.sq_navigation_indices),
                                                                          R.drawable.sq_ic_indices),
                                                                  navItem(NavigationEntries.ITEM_CURRENCIES, getString(R.string.sq_navigation_currencies),
                                                                          R.drawable.sq_ic_currencies),
                                                                  navItem(NavigationEntries.ITEM_BEST_TURNOVER, getString(R.string.sq_navigation_most_traded),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_BEST_VOLUME, getString(R.string.sq_navigation_biggest_trades),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_TREND_RADAR, getString(R.string.sq_navigation_trend_radar),
                                                                          R.drawable.sq_ic_trend_radar, isConnected), navItem(NavigationEntries.ITEM_OFFERS,
                                                                                                                        getString(R.string.sq_navigation_offers),
                                                                                                                        R.drawable.sq_ic_offer, isConnected && promotionsCount > 0))
                    navSection(NavigationEntries.SECTION_MARKETS_AND_PRICES, name, true, entries = entries)
                },
                run {
                    val name = getString(R.string.sq_navigation_components)
                    // All fourteen index items share one drawable and pass no flag, so this
                    // section does not change with the connection state or the components.
                    val entries: Array<NavigationEntry> = arrayOf(navItem(NavigationEntries.ITEM_SMI, getString(R.string.sq_navigation_smi),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_DOW_JONES, getString(R.string.sq_navigation_dow_jones),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_SPI, getString(R.string.sq_navigation_spi),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_DAX, getString(R.string.sq_navigation_dax),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_FUNDS_FROM_ZENDEVIK,
                                                                          getString(R.string.sq_navigation_funds_from_zendevik),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_DJ_EURO_STOXX_50,
                                                                          getString(R.string.sq_navigation_dj_euro_stoxx_50),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_SMIM, getString(R.string.sq_navigation_smim),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_SLI, getString(R.string.sq_navigation_sli),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_ATX, getString(R.string.sq_navigation_atx),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_AEX_25, getString(R.string.sq_navigation_aex_25),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_BEL_20, getString(R.string.sq_navigation_bel_20),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_HEX_25, getString(R.string.sq_navigation_hex_25),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_KFX, getString(R.string.sq_navigation_kfx),
                                                                          R.drawable.sq_ic_navigation_quotes),
                                                                  navItem(NavigationEntries.ITEM_OMX, getString(R.string.sq_navigation_omx),
                                                                          R.drawable.sq_ic_navigation_quotes))
                    navSection(NavigationEntries.SECTION_COMPONENTS, name, true, entries = entries)
                },
                run {
                    val name = getString(R.string.sq_navigation_news)
                    // Only the last news item, market rumors, passes the connection flag; the six
                    // regional items use navItem's default.
                    val entries: Array<NavigationEntry> = arrayOf(navItem(NavigationEntries.ITEM_NEWS_SWITZERLAND,
                                                                          getString(R.string.sq_navigation_switzerland), R.drawable.sq_ic_news),
                                                                  navItem(NavigationEntries.ITEM_NEWS_NORTH_AMERICA,
                                                                          getString(R.string.sq_navigation_north_america), R.drawable.sq_ic_news),
                                                                  navItem(NavigationEntries.ITEM_NEWS_GERMANY, getString(R.string.sq_navigation_germany),
                                                                          R.drawable.sq_ic_news),
                                                                  navItem(NavigationEntries.ITEM_NEWS_EURONEXT,
                                                                          getString(R.string.sq_navigation_euronext),
                                                                          R.drawable.sq_ic_news),
                                                                  navItem(NavigationEntries.ITEM_NEWS_SCANDINAVIA,
                                                                          getString(R.string.sq_navigation_scandinavia), R.drawable.sq_ic_news),
                                                                  navItem(NavigationEntries.ITEM_NEWS_WORLD, getString(R.string.sq_navigation_world_news),
                                                                          R.drawable.sq_ic_news),
                                                                  navItem(NavigationEntries.ITEM_NEWS_MARKET_RUMORS,
                                                                          getString(R.string.sq_navigation_market_rumors), R.drawable.sq_ic_news,
                                                                          isConnected))
                    // After this section the list ends with a divider flagged by the connection
                    // state, the eFinance item flagged the same way, a divider using navDivider's
                    // default argument, and the help item.
                    navSection(NavigationEntries.SECTION_NEWS, name, true, entries = entries)
                },
                navDivider(isConnected),
                navItem(NavigationEntries.ITEM_EFINANCE, getString(R.string.sq_navigation_efinance), R.drawable.sq_ic_efinance, isConnected),
                navDivider(),
                navItem(NavigationEntries.ITEM_HELP_AND_SUPPORT, getString(R.string.sq_navigation_help_and_support), R.drawable.sq_ic_help_and_support))
    }
}
