package app.crypto;

public interface ServiceLocator {
    ConfigStore getConfigStore();

    SessionListenerRegistry getCacheStore();

    EventBus getEventBus();

    TaskQueue getTaskQueue();

    ItemLookup getItemLookup();

    KeyStore getKeyStore();

    SessionManager getSessionManager();

    MetricsCollector getMetricsCollector();

    SchemaRegistry getSchemaRegistry();

    Handler2 getAccessPolicy();

    IdvApi getIdvApi();

    PinService getPinService();
}
