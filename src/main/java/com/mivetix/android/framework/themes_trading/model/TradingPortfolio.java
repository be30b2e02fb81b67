/*
 * Realm model for one entry of a theme's portfolio: a security given by isin, numeric stock
 * exchange and currency, plus its weight. getKey builds the string naming the security, and getId
 * appends the weight. ThemesTradingManager stores getId as the id before saving, while matches
 * compares the key with a Quote's key.
 */
package com.mivetix.android.framework.themes_trading.model;

import com.mivetix.android.framework.model.quote.Quote;

import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class TradingPortfolio extends RealmObject implements com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxyInterface {

    @PrimaryKey

    private String id; // isin_stockExchange_currency-weight

    private String isin;
    private int stockExchange;
    private String currency;
    private float weight;

    public TradingPortfolio() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The weight is appended with Java's float-to-string conversion. For example, isin "I",
     * exchange 7, currency "C" and weight 0.5 give "I_7_C-0.5", unlike the six-decimal weight in
     * StructuredProduct.buildId.
     */
    public static String getId(TradingPortfolio portfolio) {
        if (portfolio == null) {
            return "";
        }

        return getKey(portfolio) + "-" + portfolio.getWeight();
    }

    /**
     * A null isin or currency appears as the text "null", since plain concatenation is used.
     */
    public static String getKey(TradingPortfolio portfolio) {
        if (portfolio == null) {
            return "";
        }

        return portfolio.getIsin() + "_" + portfolio.getStockExchange() + "_" + portfolio.getCurrency();
    }

    /**
     * Case is ignored in the comparison. A null portfolio gives an empty key, which matches only a
     * quote whose key is empty.
     */
    public static boolean matches(TradingPortfolio portfolio, Quote quote) {
        if (quote == null) {
            return false;
        }

        return getKey(portfolio).equalsIgnoreCase(quote.getKey());
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIsin() {
        return realmGet$isin();
    }

    public int getStockExchange() {
        return realmGet$stockExchange();
    }

    public float getWeight() {
        return realmGet$weight();
    }

    public String realmGet$currency() {
        return currency;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$isin() {
        return isin;
    }

    public int realmGet$stockExchange() {
        return stockExchange;
    }

    public float realmGet$weight() {
        return weight;
    }

    public void realmSet$currency(String str) {
        currency = str;
    }

    public void realmSet$id(String str) {
        id = str;
    }

    public void realmSet$isin(String str) {
        isin = str;
    }

    public void realmSet$stockExchange(int i) {
        stockExchange = i;
    }

    public void realmSet$weight(float f) {
        weight = f;
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIsin(String isin) {
        realmSet$isin(isin);
    }

    public void setStockExchange(int stockExchange) {
        realmSet$stockExchange(stockExchange);
    }

    public void setWeight(float weight) {
        realmSet$weight(weight);
    }
}
