package io.realm;

/**
 * The accessors of StructuredProduct that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxyInterface {

    public String realmGet$currency();
    public String realmGet$id();
    public String realmGet$isin();
    public String realmGet$stockExchange();
    public double realmGet$weight();
    public void realmSet$currency(String str);
    public void realmSet$id(String str);
    public void realmSet$isin(String str);
    public void realmSet$stockExchange(String str);
    public void realmSet$weight(double d);
}
