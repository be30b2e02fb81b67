package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.util.Map;

public class AppSessionModule implements ComponentRegistry {

    private final BalanceStore paramsProvider;
    private final KeyStore2 keyStore;
    private final TemplateSource timeSource;
    private final FormatSet prefsCache;
    private final Source networkState;
    private final EventListener sessionRegistry;
    private final Serializer eventRecorder;
    private final Scheduler clientConfig;
    private final ConfigSource launchTracker;
    private final SessionTaskRunner requestFactory;
    private final Map<Codec, Converter<BigDecimal>> decimalCounters;
    private final Map<Codec, ResultStream> valueTrackers;

    public AppSessionModule(
            Context context,
            Scheduler clientConfig,
            Map<Codec, Converter<BigDecimal>> converters,
            Map<Codec, ResultStream> encoders,
            KeyStorage keyStorage,
            String base16Name) {

        this.paramsProvider = new PreferenceStore(keyStorage);
        this.prefsCache = createPrefsCache(context);
        this.keyStore = new KeyStoreAdapter(keyStorage);
        this.timeSource = new HistoryStore(keyStorage);
        this.networkState = createNetworkState(context);
        this.clientConfig = clientConfig;
        this.eventRecorder = createEventRecorder();
        this.sessionRegistry = createSessionRegistry(context);
        this.decimalCounters = converters;
        this.valueTrackers = encoders;
        this.launchTracker = createLaunchTracker(context, base16Name);
        this.requestFactory = new SessionTaskRunner(new SessionTaskQueue(keyStorage), clientConfig);
    }

    private EventListener createSessionRegistry(Context context) {
        return new NetworkChangeMonitor(context);
    }

    private ConfigSource createLaunchTracker(Context context, String base16Name) {
        return new DeviceInfoCollector(
                context,
                paramsProvider,
                base16Name);
    }

    private PreferencesStore createPrefsCache(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(StringTable.decode("", '\u001e', 'i', '\u0003'),
                        Context.MODE_PRIVATE);
        return new PreferencesStore(sharedPreferences);
    }

    private Serializer createEventRecorder() {
        return new RequestEncoder();
    }

    private Source createNetworkState(Context context) {
        return new CacheStore(context);
    }

    @Override
    public KeyStore2 getRoot() {
        return keyStore;
    }

    @Override
    public Map<Codec, ResultStream> getHandlers() {
        return valueTrackers;
    }

    @Override
    public Serializer getChannel() {
        return eventRecorder;
    }

    @Override
    public Scheduler getEntries() {
        return clientConfig;
    }

    @Override
    public BalanceStore getSettings() {
        return paramsProvider;
    }

    @Override
    public EventListener getLimits() {
        return sessionRegistry;
    }

    @Override
    public Map<Codec, Converter<BigDecimal>> getPrices() {
        return decimalCounters;
    }

    @Override
    public ConfigSource getRules() {
        return launchTracker;
    }

    @Override
    public FormatSet getFormats() {
        return prefsCache;
    }

    @Override
    public SessionTaskRunner getOptions() {
        return requestFactory;
    }

    @Override
    public Source getMetrics() {
        return networkState;
    }

    @Override
    public TemplateSource getTemplates() {
        return timeSource;
    }
}
