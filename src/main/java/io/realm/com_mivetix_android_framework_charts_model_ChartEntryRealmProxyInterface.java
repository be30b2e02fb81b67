package io.realm;

/**
 * The accessors of ChartEntry that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_charts_model_ChartEntryRealmProxyInterface {

    public float realmGet$close();
    public float realmGet$high();
    public String realmGet$id();
    public float realmGet$low();
    public float realmGet$open();
    public long realmGet$time();
    public float realmGet$volume();
    public void realmSet$close(float close);
    public void realmSet$high(float high);
    public void realmSet$id(String id);
    public void realmSet$low(float low);
    public void realmSet$open(float open);
    public void realmSet$time(long time);
    public void realmSet$volume(float volume);
}
