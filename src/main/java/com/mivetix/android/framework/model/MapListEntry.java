/*
 * A Realm-persisted key/value pair of strings with a string primary key. The public getters and
 * setters never touch the fields directly; they go through the realmGet$/realmSet$ accessors. A
 * Realm proxy subclass overrides those accessors, so the same calls read and write the managed
 * database object instead of these plain fields.
 */
package com.mivetix.android.framework.model;

import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_model_MapListEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class MapListEntry extends RealmObject implements com_mivetix_android_framework_model_MapListEntryRealmProxyInterface {

    private String key;
    private String value;
    /**
     * Realm's primary key for this entry, so two stored entries cannot share an id.
     */
    @PrimaryKey
    private String id;

    /**
     * Realm proxies need their object context injected at construction before any accessor is
     * used; a plain unmanaged instance skips this and keeps its values in the fields.
     */
    public MapListEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ rather than the field so the proxy's override is used when the
     * object is managed.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    /**
     * Writes through realmSet$ so that a managed proxy records the change in Realm.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }
}
