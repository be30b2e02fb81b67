/*
 * Holds the integer ids that DefaultNavigationBuilder attaches to each navigation section and
 * item, so code handling an entry can tell from its id which one it is.
 */
package com.mivetix.android.framework.navigation.utils

/**
 * The 42 constants use each value from 0 to 41 exactly once. Sections and items share one number
 * space, so an id alone identifies an entry, and a new constant needs an unused value. Declaration
 * order is not numeric order: ITEM_SEARCH is 0 although it is listed after SECTION_MY_ETRADING at
 * 1.
 */
object NavigationEntries {

    const val SECTION_MY_ETRADING: Int = 1
    const val ITEM_SEARCH: Int = 0
    const val ITEM_LOGIN: Int = 2
    const val ITEM_LOGOUT: Int = 3
    const val ITEM_ACCOUNT_OVERVIEW: Int = 4
    const val ITEM_ORDERS: Int = 5
    const val ITEM_ACCOUNT_TRANSFER: Int = 6
    const val ITEM_FAVORITES: Int = 7
    /**
     * Every personal-page item built from the components shares this one id. Telling pages apart
     * therefore needs the page object the builder passes with each item.
     */
    const val ITEM_PERSONAL_PAGE: Int = 8
    const val SECTION_MARKETS_AND_PRICES: Int = 9
    const val ITEM_MOVERS: Int = 10
    const val ITEM_INDICES: Int = 11
    const val ITEM_CURRENCIES: Int = 12
    const val ITEM_BEST_TURNOVER: Int = 13
    const val ITEM_BEST_VOLUME: Int = 14
    const val ITEM_TREND_RADAR: Int = 15
    const val ITEM_OFFERS: Int = 16
    const val SECTION_COMPONENTS: Int = 17
    const val ITEM_SMI: Int = 18
    const val ITEM_DOW_JONES: Int = 19
    const val ITEM_SPI: Int = 20
    const val ITEM_DAX: Int = 21
    const val ITEM_FUNDS_FROM_ZENDEVIK: Int = 22
    const val ITEM_DJ_EURO_STOXX_50: Int = 23
    const val ITEM_SMIM: Int = 24
    const val ITEM_SLI: Int = 25
    const val ITEM_ATX: Int = 26
    const val ITEM_AEX_25: Int = 27
    const val ITEM_BEL_20: Int = 28
    const val ITEM_HEX_25: Int = 29
    const val ITEM_KFX: Int = 30
    const val ITEM_OMX: Int = 31
    const val SECTION_NEWS: Int = 32
    const val ITEM_NEWS_SWITZERLAND: Int = 33
    const val ITEM_NEWS_NORTH_AMERICA: Int = 34
    const val ITEM_NEWS_GERMANY: Int = 35
    const val ITEM_NEWS_EURONEXT: Int = 36
    const val ITEM_NEWS_SCANDINAVIA: Int = 37
    const val ITEM_NEWS_WORLD: Int = 38
    const val ITEM_NEWS_MARKET_RUMORS: Int = 39
    const val ITEM_EFINANCE: Int = 40
    const val ITEM_HELP_AND_SUPPORT: Int = 41
}
