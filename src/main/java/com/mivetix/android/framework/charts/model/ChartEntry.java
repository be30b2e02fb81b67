/*
 * Persists one price bar of a chart as a Realm object keyed by a string id: its open, high, low
 * and close prices, traded volume and timestamp. Public getters and setters go through the
 * realmGet$ and realmSet$ accessors instead of the fields. When Realm hands out a proxy subclass,
 * its overrides of those accessors are used, so the plain fields serve only unmanaged instances.
 */
package com.mivetix.android.framework.charts.model;

import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_charts_model_ChartEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ChartEntry extends RealmObject implements com_mivetix_android_framework_charts_model_ChartEntryRealmProxyInterface {
    private float close;
    private float high;
    /**
     * Primary key. The constructor sets it to an empty string rather than leaving it null, so each
     * entry needs its own id set before it is stored.
     */
    @PrimaryKey
    private String id;
    private float low;
    private float open;
    private long time;
    private float volume;

    public ChartEntry() {
        // A proxy subclass gets its Realm context injected before the setter below runs, because
        // that setter call is dispatched to the proxy's override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
    }

    /**
     * Reads through the accessor rather than the field so that a proxy override supplies the
     * value; every other getter and setter here follows the same pattern.
     */
    public float getClose() {
        return realmGet$close();
    }

    public float getHigh() {
        return realmGet$high();
    }

    public String getId() {
        return realmGet$id();
    }

    public float getLow() {
        return realmGet$low();
    }

    public float getOpen() {
        return realmGet$open();
    }

    public long getTime() {
        return realmGet$time();
    }

    public float getVolume() {
        return realmGet$volume();
    }

    @Override
    public float realmGet$close() {
        return this.close;
    }

    @Override
    public float realmGet$high() {
        return this.high;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public float realmGet$low() {
        return this.low;
    }

    @Override
    public float realmGet$open() {
        return this.open;
    }

    @Override
    public long realmGet$time() {
        return this.time;
    }

    @Override
    public float realmGet$volume() {
        return this.volume;
    }

    @Override
    public void realmSet$close(float close) {
        this.close = close;
    }

    @Override
    public void realmSet$high(float high) {
        this.high = high;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$low(float low) {
        this.low = low;
    }

    @Override
    public void realmSet$open(float open) {
        this.open = open;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$volume(float volume) {
        this.volume = volume;
    }

    public void setClose(float f) {
        realmSet$close(f);
    }

    public void setHigh(float f) {
        realmSet$high(f);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLow(float f) {
        realmSet$low(f);
    }

    public void setOpen(float f) {
        realmSet$open(f);
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public void setVolume(float f) {
        realmSet$volume(f);
    }
}
