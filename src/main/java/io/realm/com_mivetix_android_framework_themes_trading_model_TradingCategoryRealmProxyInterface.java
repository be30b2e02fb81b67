package io.realm;

/**
 * The accessors of TradingCategory that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxyInterface {

    public String realmGet$color();
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$color(String str);
    public void realmSet$id(String str);
    public void realmSet$name(String str);
}
