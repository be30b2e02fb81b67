/*
 * Realm-persisted calendar entry keyed by id, with a text date, an optional millisecond time, a
 * name and a type with its description.
 */
package com.mivetix.android.framework.quotes.model.detail;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CalendarEntry extends RealmObject {

    private String date;
    /**
     * Boxed Long with only a getter in this class; getDateMs may return null.
     */
    private Long dateMs;
    /**
     * id is the primary key, unique among stored entries.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String type;
    private String typeDesc;

    /**
     * Strings start as empty strings, not null, while dateMs starts null.
     */
    public CalendarEntry() {
        date = "";
        dateMs = null;
        id = "";
        name = "";
        type = "";
        typeDesc = "";
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getDateMs() {
        return dateMs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
