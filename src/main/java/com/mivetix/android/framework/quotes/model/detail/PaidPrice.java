/*
 * Stores in Realm, under the primary key key, a list of PaidPriceItem entries together with
 * minTime and maxTime strings kept beside that list.
 */
package com.mivetix.android.framework.quotes.model.detail;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PaidPrice extends RealmObject {
    @PrimaryKey
    private String key;
    private String maxTime;
    private String minTime;
    private RealmList<PaidPriceItem> paidPrices;

    /**
     * paidPrices is not initialized here and stays null until setPaidPrices is called, so
     * getPaidPrices may return null.
     */
    public PaidPrice() {
        key = "";
        maxTime = "";
        minTime = "";
    }

    public String getKey() {
        return key;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public RealmList<PaidPriceItem> getPaidPrices() {
        return paidPrices;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public void setPaidPrices(RealmList<PaidPriceItem> paidPrices) {
        this.paidPrices = paidPrices;
    }
}
