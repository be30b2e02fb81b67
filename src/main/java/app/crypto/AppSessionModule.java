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
    private final TaskRunner requestFactory;
    private final Map<MetricKey, Converter<BigDecimal>> decimalCounters;
    private final Map<MetricKey, ResultStream> valueTrackers;

    public AppSessionModule(
            Context context,
            Scheduler clientConfig,
            Map<MetricKey, Converter<BigDecimal>> converters,
            Map<MetricKey, ResultStream> encoders,
            KeyStorage keyStorage,
            String base16Name) {

        this.paramsProvider = new PreferenceStore(keyStorage);
        this.prefsCache = createPrefsCache(context);
        this.keyStore = new KeyStoreAdapter(keyStorage);
        this.timeSource = new TemplateAdapter(keyStorage);
        this.networkState = createNetworkState(context);
        this.clientConfig = clientConfig;
        this.eventRecorder = createEventRecorder();
        this.sessionRegistry = createSessionRegistry(context);
        this.decimalCounters = converters;
        this.valueTrackers = encoders;
        this.launchTracker = createLaunchTracker(context, base16Name);
        this.requestFactory = new TaskRunner(new TaskQueue(keyStorage), clientConfig);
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
    public Map<MetricKey, ResultStream> getHandlers() {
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
    public Map<MetricKey, Converter<BigDecimal>> getPrices() {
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
    public TaskRunner getOptions() {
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
