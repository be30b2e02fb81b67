package io.realm;

/**
 * The accessors of MapListEntry that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_model_MapListEntryRealmProxyInterface {

    public String realmGet$id();
    public String realmGet$key();
    public String realmGet$value();
    public void realmSet$id(String id);
    public void realmSet$key(String key);
    public void realmSet$value(String value);
}
