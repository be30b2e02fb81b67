/*
 * The figures for one account asset, each kept twice: as display text, and as a Data value with
 * its own currency for price, total, gain, gain percent, daily change and unit cost. The Has* sort
 * interfaces expose the text forms, so sorting or showing goes through strings while the sign
 * logic uses the numeric gain. getGainVariation reduces the gain to -1, 0 or 1, and
 * getVariationColor turns that into a colour. getKey builds an identity string from ISIN, exchange
 * and currency.
 */
package com.mivetix.android.framework.model.account;

import android.text.TextUtils;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.interfaces.sort.HasCurrency;
import com.mivetix.android.framework.interfaces.sort.HasDailyChange;
import com.mivetix.android.framework.interfaces.sort.HasDailyChangePercentData;
import com.mivetix.android.framework.interfaces.sort.HasLast;
import com.mivetix.android.framework.interfaces.sort.HasSymbol;
import com.mivetix.android.framework.interfaces.sort.HasUnitPrice;
import com.mivetix.android.framework.interfaces.sort.HasValue;
import com.mivetix.android.framework.model.quote.Quote;

public class Asset implements HasCurrency, HasDailyChange, HasDailyChangePercentData, HasLast, HasSymbol, HasUnitPrice, HasValue {

    public static final String BUNDLE_KEY = "model:asset";

    private String currency;
    private String dailyChangePercentText;
    private String dailyChangeText;
    private String exchangeId;
    private String gainPercentText;
    private String gainText;
    private String isin;
    private String priceText;
    private String quantityText;
    private String source;
    private String symbol;
    private String totalText;
    private String unitCostText;

    /**
     * Data fields have no defaults, so each may be null until populated; callers of the *Data
     * getters must handle null.
     */
    private Data dailyChange;
    private Data dailyChangePercent;
    private Data gain;
    private Data gainPercent;
    private Data price;
    private Data total;
    private Data unitCost;

    /**
     * Numeric quantity, separate from the display text quantityText.
     */
    private float quantity;

    private DisplayPrice displayPrice;

    /**
     * Defaults to 0 when not set.
     */
    private int tradable = 0;


    /**
     * Only the text fields are initialised, to empty strings; the Data fields and displayPrice
     * stay null.
     */
    public Asset() {
        currency = "";
        dailyChangePercentText = "";
        dailyChangeText = "";
        exchangeId = "";
        gainText = "";
        gainPercentText = "";
        isin = "";
        priceText = "";
        quantityText = "";
        source = "";
        symbol = "";
        totalText = "";
        unitCostText = "";
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the same daily-change text as getVariation.
     */
    @Override
    public String getDailyChange() {
        return dailyChangeText;
    }

    public Data getDailyChangeData() {
        return dailyChange;
    }

    @Override
    public Data getDailyChangePercentData() {
        return dailyChangePercent;
    }


    public String getDailyChangePercentText() {
        return dailyChangePercentText;
    }

    public DisplayPrice getDisplayPrice() {
        return displayPrice;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public String getGain() {
        return gainText;
    }

    public Data getGainData() {
        return gain;
    }

    public String getGainPercent() {
        return gainPercentText;
    }

    public Data getGainPercentData() {
        return gainPercent;
    }

    /**
     * A null gain counts as no change. Examples: -2.5 gives -1, 0 gives 0, 3.1 gives 1; NaN fails
     * both comparisons and also gives 0.
     */
    public int getGainVariation() {
        if (gain == null) return 0;
        float value = gain.getValue();
        if (value < 0) return -1;
        else if (value > 0) return 1;
        else return 0;
    }

    public String getIsin() {
        return isin;
    }

    public String getKey() {
        // Only ISIN and currency are required; an empty exchangeId still builds a key, e.g. "X1",
        // "", "EUR" gives "X1__EUR".
        if (TextUtils.isEmpty(isin) || TextUtils.isEmpty(currency)) {
            return "";
        }

        return String.format("%s_%s_%s", isin, exchangeId, currency);
    }

    @Override
    public String getLast() {
        // The sort interface's "last" is the price text.
        return priceText;
    }

    public Data getPriceData() {
        return price;
    }

    public String getQuantity() {
        return quantityText;
    }

    public float getQuantityData() {
        return quantity;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    public String getTotal() {
        return totalText;
    }

    public Data getTotalData() {
        return total;
    }

    public int getTradable() {
        return tradable;
    }

    @Override
    public String getUnitPrice() {
        return unitCostText;
    }

    public Data getUnitPriceData() {
        return unitCost;
    }

    @Override
    public String getValue() {
        // Value for sorting is the total text, the same string getTotal returns.
        return totalText;
    }

    public String getVariation() {
        return dailyChangeText;
    }

    /**
     * The colour follows the overall gain sign, not the daily change: negative is red, zero or
     * missing gain is gray, positive is green.
     */
    public Quote.VariationColor getVariationColor() {
        if (getGainVariation() < 0) {
            return Quote.VariationColor.red;
        } else if (getGainVariation() == 0) {
            return Quote.VariationColor.gray;
        } else {
            return Quote.VariationColor.green;
        }
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * A numeric amount with its currency; the value defaults to 0 and the currency to an empty
     * string.
     */
    public static class Data {
        private String currency;
        private float value;

        public Data() {
            currency = "";
        }

        public String getCurrency() {
            return currency;
        }

        public float getValue() {
            return value;
        }
    }

    /**
     * Each constant carries a string resource id for its on-screen label.
     */
    public enum DisplayPrice {
        BID(R.string.sq_bid), LAST(R.string.sq_last);

        private final int label;

        DisplayPrice(int label) {
            this.label = label;
        }

        public int getLabel() {
            return label;
        }
    }
}
