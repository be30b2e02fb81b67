/*
 * Markets a quote list can target; toString gives the lower-case constant name in the device
 * locale, e.g. EURO gives "euro".
 */
package com.mivetix.android.framework.quotes.model;

import com.mivetix.android.framework.helper.Device;

public enum QuotesMarket {
    CH,
    US,
    CA,
    DE,
    AT,
    FR,
    IT,
    GB,
    SK,
    CU,
    DK,
    EURO,
    FI,
    SE;

    public static final String BUNDLE_KEY = "model:quotes_market";

    @Override
    public String toString() {
        return super.toString().toLowerCase(Device.getInstance().getLocale());
    }
}
