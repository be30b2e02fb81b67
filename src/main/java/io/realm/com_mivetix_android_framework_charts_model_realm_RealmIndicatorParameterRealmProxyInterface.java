package io.realm;

/**
 * The accessors of RealmIndicatorParameter that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxyInterface {

    public boolean realmGet$enabled();
    public String realmGet$id();
    public String realmGet$indicatorName();
    public RealmList realmGet$params();
    public RealmList realmGet$periods();
    public void realmSet$enabled(boolean enabled);
    public void realmSet$id(String id);
    public void realmSet$indicatorName(String indicatorName);
    public void realmSet$params(RealmList params);
    public void realmSet$periods(RealmList periods);
}
