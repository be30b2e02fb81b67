/*
 * Kinds of quote list, whose display text is the constant name capitalised, e.g. MOVERS gives
 * "Movers".
 */
package com.mivetix.android.framework.quotes.model;

import com.mivetix.android.framework.helper.Device;

import java.util.Locale;

public enum QuotesListType {
    CURRENCIES,
    FAVORITES,
    INDICES,
    MOVERS,
    PAGE,
    QUOTES;

    @Override
    public String toString() {
        // Case mapping uses the device locale, so the result can differ between locales.
        Locale locale = Device.getInstance().getLocale();
        String str = super.toString();
        return str.substring(0, 1).toUpperCase(locale) + str.substring(1).toLowerCase(locale);
    }
}
