/*
 * Lists the kinds of quote list as plain enum constants: named indices plus groupings such as
 * favorites, movers, currencies and search. It also holds a shared bundle key string.
 */
package com.mivetix.android.framework.model.quote;

public enum QuotesListAction
{

    AEX_25,
    ATX,
    BEL_20,
    BEST_TURNOVER,
    BEST_VOLUME,
    CAC_40,
    CRYPTOCURRENCIES,
    CURRENCIES,
    DAX,
    DJ_EURO_STOXX_50,
    DOW_JONES,
    FAVORITES,
    HEX_25,
    INDICES,
    KFX,
    MOVERS,
    OMX,
    PERSONAL_PAGE,
    PF_FUNDS,
    SEARCH,
    SLI,
    SMI,
    SMIM,
    SPI;

    public static final String BUNDLE_KEY = "model:quotes:action";
}
