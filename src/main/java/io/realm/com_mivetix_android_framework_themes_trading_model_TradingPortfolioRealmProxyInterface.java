package io.realm;

/**
 * The accessors of TradingPortfolio that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxyInterface {

    public String realmGet$currency();
    public String realmGet$id();
    public String realmGet$isin();
    public int realmGet$stockExchange();
    public float realmGet$weight();
    public void realmSet$currency(String str);
    public void realmSet$id(String str);
    public void realmSet$isin(String str);
    public void realmSet$stockExchange(int i);
    public void realmSet$weight(float f);
}
