package app.crypto;

/**
 * The wallet agent's core components over the object factory's stores, each made on first use.
 */
public class ComponentProviders implements Providers {

    private final LazyValue<SessionApi> settings;
    private final LazyValue<DataRepository> prefs;

    public ComponentProviders(LazyValue<ObjectFactory> factory) {
        this.settings = LazyValue.of(() -> new AsyncPreferences(factory.get().getNetwork()));
        this.prefs = LazyValue.of(() -> new SyncRepository(
                factory.get().getKeyStore(),
                factory.get().getConfig(),
                factory.get().getTimer(),
                factory.get().getSession()));
    }

    @Override
    public SessionApi getSettings() {
        return settings.get();
    }

    @Override
    public DataRepository getPrefs() {
        return prefs.get();
    }
}
