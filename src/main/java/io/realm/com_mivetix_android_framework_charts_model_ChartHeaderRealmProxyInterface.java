package io.realm;

/**
 * The accessors of ChartHeader that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_charts_model_ChartHeaderRealmProxyInterface {

    public String realmGet$id();
    public String realmGet$key();
    public int realmGet$offset();
    public RealmList realmGet$periods();
    public float realmGet$referencePrice();
    public int realmGet$refresh();
    public float realmGet$timeZone();
    public int realmGet$totalPrices();
    public int realmGet$volumeMultiplier();
    public void realmSet$id(String id);
    public void realmSet$key(String key);
    public void realmSet$offset(int offset);
    public void realmSet$periods(RealmList periods);
    public void realmSet$referencePrice(float referencePrice);
    public void realmSet$refresh(int refresh);
    public void realmSet$timeZone(float timeZone);
    public void realmSet$totalPrices(int totalPrices);
    public void realmSet$volumeMultiplier(int volumeMultiplier);
}
