/*
 * Persists one order book entry in Realm, keeping count, price, size, value and time as display
 * strings. getSize and getValue replace missing data with a "-" placeholder, while the other
 * getters return the stored text unchanged.
 */
package com.mivetix.android.framework.quotes.model.detail;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderBookItem extends RealmObject {
    private String count;
    @PrimaryKey
    private String id;
    private String marketPrice;
    private String size;
    private String time;
    private String value;

    /**
     * marketPrice alone starts as "0" while every other field starts as "", so an unset price
     * reads as zero rather than blank.
     */
    public OrderBookItem() {
        count = "";
        id = "";
        marketPrice = "0";
        size = "";
        time = "";
        value = "";
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getSize() {
        // TextUtils.isEmpty treats null and "" alike, so either shows as "-"; count, marketPrice
        // and time get no such placeholder.
        return TextUtils.isEmpty(size) ? "-" : size;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
