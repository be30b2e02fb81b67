/*
 * Realm model for a trading category with an id, a name and a color string. Fields stay null until
 * set. ThemesTradingManager sorts categories by name and replaces the whole table on each save.
 */
package com.mivetix.android.framework.themes_trading.model;

import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class TradingCategory extends RealmObject implements com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxyInterface {

    /**
     * If one saved list holds two categories with the same id, copyToRealmOrUpdate leaves a single
     * row for them.
     */
    @PrimaryKey

    private String id;
    private String name;
    private String color;

    /**
     * Context injection runs only for Realm's proxy subclasses, and no field defaults are
     * assigned.
     */
    public TradingCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getColor() {
        return realmGet$color();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String realmGet$color() {
        return color;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$color(String str) {
        color = str;
    }

    public void realmSet$id(String str) {
        id = str;
    }

    public void realmSet$name(String str) {
        name = str;
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }
}
