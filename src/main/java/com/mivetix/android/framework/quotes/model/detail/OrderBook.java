/*
 * Stores one order book snapshot in Realm under the primary key key, with separate RealmLists of
 * OrderBookItem entries for asks and bids plus a depth count and stat and time strings.
 */
package com.mivetix.android.framework.quotes.model.detail;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderBook extends RealmObject {
    private RealmList<OrderBookItem> asks;
    private RealmList<OrderBookItem> bids;
    private int depth;
    @PrimaryKey
    private String key;
    private String stat;
    private String time;

    /**
     * Only key, stat and time get "" defaults; asks and bids stay null and depth stays 0 until the
     * setters run, so callers of getAsks or getBids must check for null.
     */
    public OrderBook() {
        key = "";
        stat = "";
        time = "";
    }

    public RealmList<OrderBookItem> getAsks() {
        return asks;
    }

    public RealmList<OrderBookItem> getBids() {
        return bids;
    }

    public int getDepth() {
        return depth;
    }

    public String getKey() {
        return key;
    }

    public String getStat() {
        return stat;
    }

    public String getTime() {
        return time;
    }

    public void setAsks(RealmList<OrderBookItem> asks) {
        this.asks = asks;
    }

    public void setBids(RealmList<OrderBookItem> bids) {
        this.bids = bids;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
