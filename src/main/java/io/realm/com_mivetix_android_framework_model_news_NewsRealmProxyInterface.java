package io.realm;

/**
 * The accessors of News that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_model_news_NewsRealmProxyInterface {

    public String realmGet$body();
    public String realmGet$headline();
    public RealmList realmGet$imageNames();
    public String realmGet$language();
    public int realmGet$newsId();
    public boolean realmGet$premium();
    public String realmGet$provider();
    public String realmGet$providerLogo();
    public boolean realmGet$read();
    public RealmList realmGet$stockKeys();
    public long realmGet$timestamp();
    public void realmSet$body(final String body);
    public void realmSet$headline(final String headline);
    public void realmSet$imageNames(final RealmList imageNames);
    public void realmSet$language(final String language);
    public void realmSet$newsId(final int newsId);
    public void realmSet$premium(final boolean premium);
    public void realmSet$provider(final String provider);
    public void realmSet$providerLogo(final String providerLogo);
    public void realmSet$read(final boolean read);
    public void realmSet$stockKeys(final RealmList stockKeys);
    public void realmSet$timestamp(final long timestamp);
}
