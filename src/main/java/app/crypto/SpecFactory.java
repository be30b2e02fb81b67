package app.crypto;

import internal.MessagingComponents;

/**
 * The service locator of the wallet agent's services: its components are the WMS communication
 * components, made on first use.
 */
public class SpecFactory implements ServiceLocator {

    private final LazyValue<MessagingComponents> components;
    private final LazyValue<ObjectFactory> factory;
    private final Handler2 accessPolicy = new AllowAllHandler();

    public SpecFactory(LazyValue<MessagingComponents> components, LazyValue<ObjectFactory> factory) {
        this.components = components;
        this.factory = factory;
    }

    @Override
    public ConfigStore getConfigStore() {
        return components.get();
    }

    @Override
    public SessionListenerRegistry getCacheStore() {
        return components.get();
    }

    @Override
    public EventBus getEventBus() {
        return components.get();
    }

    @Override
    public TaskQueue getTaskQueue() {
        return components.get();
    }

    @Override
    public ItemLookup getItemLookup() {
        return components.get();
    }

    @Override
    public KeyStore getKeyStore() {
        return components.get();
    }

    @Override
    public SessionManager getSessionManager() {
        return components.get();
    }

    @Override
    public MetricsCollector getMetricsCollector() {
        return components.get();
    }

    @Override
    public SchemaRegistry getSchemaRegistry() {
        return components.get();
    }

    @Override
    public IdvApi getIdvApi() {
        return components.get();
    }

    @Override
    public PinService getPinService() {
        return components.get();
    }

    @Override
    public Handler2 getAccessPolicy() {
        return accessPolicy;
    }
}
