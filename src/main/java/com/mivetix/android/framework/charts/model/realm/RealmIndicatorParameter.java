/*
 * Holds one chart indicator's settings as a Realm-persisted object keyed by a string id: a name,
 * an enabled flag, a list of integer periods and a list of float parameters. Every public getter
 * and setter goes through the matching realmGet$ or realmSet$ method instead of touching a field.
 * A Realm proxy subclass that overrides those methods can therefore read and write the stored row.
 * An unmanaged instance simply keeps the values in its private fields.
 */
package com.mivetix.android.framework.charts.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class RealmIndicatorParameter extends RealmObject implements com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxyInterface {
    private boolean enabled;
    /**
     * Primary key, so Realm stores at most one row per id; the no-argument constructor starts it
     * as the empty string.
     */
    @PrimaryKey
    private String id;
    private String indicatorName;
    /**
     * Either list may be null, because nothing here replaces a null list with an empty one.
     */
    private RealmList<Float> params;
    private RealmList<Integer> periods;

    /**
     * Realm needs a public no-argument constructor to build instances; this one leaves both lists
     * null, both strings empty and the flag false.
     */
    public RealmIndicatorParameter() {
        // Realm proxies need their internal state set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$periods(null);
        realmSet$params(null);
        realmSet$indicatorName("");
        realmSet$enabled(false);
    }

    /**
     * Values go through the realmSet$ methods rather than the fields, and null lists or a null id
     * are stored as given.
     */
    public RealmIndicatorParameter(String id, RealmList<Integer> periods, RealmList<Float> params, String indicatorName, boolean enabled) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$periods(null);
        realmSet$params(null);
        realmSet$indicatorName("");
        realmSet$enabled(false);
        realmSet$id(id);
        realmSet$periods(periods);
        realmSet$params(params);
        realmSet$indicatorName(indicatorName);
        realmSet$enabled(enabled);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIndicatorName() {
        return realmGet$indicatorName();
    }

    public RealmList<Float> getParams() {
        return realmGet$params();
    }

    public RealmList<Integer> getPeriods() {
        return realmGet$periods();
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    @Override
    public boolean realmGet$enabled() {
        return this.enabled;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$indicatorName() {
        return this.indicatorName;
    }

    /**
     * Returns the raw RealmList type to match the proxy interface; getParams and getPeriods hand
     * it back with its element type.
     */
    @Override
    public RealmList realmGet$params() {
        return this.params;
    }

    @Override
    public RealmList realmGet$periods() {
        return this.periods;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$indicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    @Override
    public void realmSet$params(RealmList params) {
        this.params = params;
    }

    @Override
    public void realmSet$periods(RealmList periods) {
        this.periods = periods;
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIndicatorName(String indicatorName) {
        realmSet$indicatorName(indicatorName);
    }

    public void setParams(RealmList<Float> params) {
        realmSet$params(params);
    }

    public void setPeriods(RealmList<Integer> periods) {
        realmSet$periods(periods);
    }
}
