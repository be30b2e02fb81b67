/*
 * Persists one PaidPriceItem entry in Realm under the primary key id, holding last, volume, status
 * and time as plain strings with no parsing or formatting.
 */
package com.mivetix.android.framework.quotes.model.detail;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PaidPriceItem extends RealmObject {
    @PrimaryKey
    private String id;
    private String last;
    private String status;
    private String time;
    private String volume;

    /**
     * All five fields start as "", so the getters return null only if a setter stored null; unlike
     * OrderBookItem, empty values get no "-" placeholder.
     */
    public PaidPriceItem() {
        id = "";
        last = "";
        status = "";
        time = "";
        volume = "";
    }

    public String getId() {
        return id;
    }

    public String getLast() {
        return last;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getVolume() {
        return volume;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
