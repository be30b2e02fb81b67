package io.realm;

import com.mivetix.android.framework.charts.model.ChartHeader;

/**
 * The accessors of ChartModel that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_charts_model_ChartModelRealmProxyInterface {

    public ChartHeader realmGet$header();
    public String realmGet$id();
    public String realmGet$key();
    public RealmList realmGet$points();
    public void realmSet$header(ChartHeader chartHeader);
    public void realmSet$id(String id);
    public void realmSet$key(String key);
    public void realmSet$points(RealmList points);
}
