/*
 * Realm model for the structured product attached to a theme, described by isin, stock exchange,
 * currency and weight. The constructor starts every field at an empty string or zero. buildId
 * joins the four fields into the id that ThemesTradingManager sets before saving.
 */
package com.mivetix.android.framework.themes_trading.model;

import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.Locale;

public class StructuredProduct extends RealmObject implements com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxyInterface {

    @PrimaryKey

    private String id;

    // Fields to build the stock id
    private String isin;
    private String stockExchange;
    private String currency;
    private double weight;

    /**
     * Context injection runs only for Realm's proxy subclasses. With these defaults, buildId on a
     * fresh object gives "__-0.000000".
     */
    public StructuredProduct() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$currency("");
        realmSet$id("");
        realmSet$isin("");
        realmSet$stockExchange("");
        realmSet$weight(0);
    }

    /**
     * Locale.US makes the weight use a dot and six decimals on every device. For example, isin
     * "I", exchange "S", currency "C" and weight 0.25 give "I_S_C-0.250000".
     */
    public String buildId() {
        return String.format(Locale.US, "%s_%s_%s-%f", realmGet$isin(), realmGet$stockExchange(), realmGet$currency(), realmGet$weight());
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

    /**
     * @return A key for a {@link StructuredProduct} based on its {@link #isin}, {@link #stockExchange} and {@link #currency}
     */
    public String getKey() {
        // Same layout as buildId without the weight, so products differing only in weight share a
        // key.
        return String.format("%s_%s_%s", realmGet$isin(), realmGet$stockExchange(), realmGet$currency());
    }

    public String getStockExchange() {
        return realmGet$stockExchange();
    }

    public double getWeight() {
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

    public String realmGet$stockExchange() {
        return stockExchange;
    }

    public double realmGet$weight() {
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

    public void realmSet$stockExchange(String str) {
        stockExchange = str;
    }

    public void realmSet$weight(double d) {
        weight = d;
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

    public void setStockExchange(String stockExchange) {
        realmSet$stockExchange(stockExchange);
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }
}
