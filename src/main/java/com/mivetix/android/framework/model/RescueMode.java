/*
 * Holds the rescue-mode settings read from JSON by Gson: an enable flag, a message-mode flag with
 * a message map, an alert level, and one URL per supported quotes list. getPathForQuotesList is
 * the only logic. It picks the URL that matches a QuotesListAction and strips the rescue base URL
 * from Urls to turn it into a relative path.
 */
package com.mivetix.android.framework.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mivetix.android.framework.config.Urls;
import com.mivetix.android.framework.model.quote.QuotesListAction;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RescueMode {

    /**
     * The eight lists that have a URL field here; every other action gets null from
     * getPathForQuotesList.
     */
    private static final List<QuotesListAction> RESCUABLE_QUOTES_LIST = Arrays.asList(new QuotesListAction[]{QuotesListAction.CAC_40, QuotesListAction.CURRENCIES, QuotesListAction.DAX, QuotesListAction.DOW_JONES, QuotesListAction.DJ_EURO_STOXX_50, QuotesListAction.INDICES, QuotesListAction.SMI, QuotesListAction.SPI});

    private int alertLevel;
    private String cac40URL = "";
    private String currenciesURL = "";
    private String daxURL = "";
    /**
     * The JSON key is spelled "dowjonesURL", unlike the field name.
     */
    @SerializedName("dowjonesURL")
    private String dowJonesURL = "";
    private String euroStoxx50URL = "";
    private String indicesURL = "";
    private boolean isMessageModeEnabled = false;
    private Map<String, String> messages;
    private boolean rescueModeEnabled;
    private String smiURL = "";
    private String spiURL = "";

    /**
     * Null or empty URLs map to null. Otherwise every occurrence of the rescue base is removed: a
     * URL of base + "dax.json" yields "dax.json", and a URL that does not contain the base comes
     * back unchanged.
     */
    private String getPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return url.replace(Urls.getInstance().rescue, "");
    }

    public int getAlertLevel() {
        return alertLevel;
    }

    public String getCac40URL() {
        return cac40URL;
    }

    public String getCurrenciesURL() {
        return currenciesURL;
    }

    public String getDaxURL() {
        return daxURL;
    }

    public String getDowJonesURL() {
        return dowJonesURL;
    }

    public String getEuroStoxx50URL() {
        return euroStoxx50URL;
    }

    public String getIndicesURL() {
        return indicesURL;
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    public String getPathForQuotesList(QuotesListAction quotesListAction) {
        // The membership check runs before the switch; a null action fails it and returns null
        // here instead of reaching the switch, which would throw on null.
        if (!RESCUABLE_QUOTES_LIST.contains(quotesListAction)) {
            return null;
        }
        switch (quotesListAction) {
            case SMI:
                return getPath(smiURL);
            case SPI:
                return getPath(spiURL);
            case DAX:
                return getPath(daxURL);
            case DJ_EURO_STOXX_50:
                return getPath(euroStoxx50URL);
            case CAC_40:
                return getPath(cac40URL);
            case INDICES:
                return getPath(indicesURL);
            case CURRENCIES:
                return getPath(currenciesURL);
            case DOW_JONES:
                return getPath(dowJonesURL);
        }
        // Reached for no listed constant, since each listed one returns above, but the compiler
        // requires a return after a switch over an enum.
        return null;
    }

    public String getSmiURL() {
        return smiURL;
    }

    public String getSpiURL() {
        return spiURL;
    }

    public boolean isMessageModeEnabled() {
        return isMessageModeEnabled;
    }

    public boolean isRescueModeEnabled() {
        return rescueModeEnabled;
    }
}
