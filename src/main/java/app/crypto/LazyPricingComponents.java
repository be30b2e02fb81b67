/*
 * Builds five pricing-related services from a component registry and an object factory, and defers
 * all construction until first use. The constructor only wraps one creation lambda per service in
 * a LazyValue, and it resolves neither the registry nor the factory. Each getter calls get() on
 * its LazyValue, which runs the matching create method. That method then pulls its dependencies
 * from the registry and factory LazyValues at that moment.
 */
package app.crypto;

public class LazyPricingComponents implements ResultProvider {

    /**
     * Each field backs exactly one getter and one create method, but the names differ; for
     * example, checkoutService backs getHeaders and shippingRates backs getCookies.
     */
    private final LazyValue<CheckoutService> checkoutService;
    private final LazyValue<Authorizer> shippingRates;
    private final LazyValue<PricingService> pricingService;
    private final LazyValue<AmountQuery> pricingPolicy;
    private final LazyValue<ItemFeed> promotionService;

    /**
     * The order of these assignments carries no dependency, because each helper only captures
     * registry and factory in a lambda, and nothing is built until a getter runs.
     */
    public LazyPricingComponents(LazyValue<ComponentRegistry> registry, LazyValue<ObjectFactory> factory) {
        this.checkoutService = lazyCheckoutService(registry, factory);
        this.shippingRates = lazyShippingRates(registry);
        this.pricingService = lazyPricingService(registry, factory);
        this.pricingPolicy = lazyPricingPolicy(registry, factory);
        this.promotionService = lazyPromotionService(registry, factory);
    }

    private LazyValue<CheckoutService> lazyCheckoutService(LazyValue<ComponentRegistry> registry, LazyValue<ObjectFactory> factory) {
        return LazyValue.of(() -> createCheckoutService(registry, factory));
    }

    /**
     * Arguments must follow OrderPricer's constructor order: settings fills the BalanceStore slot,
     * timer the CredentialStore, cipher the PricingSettings and prices the rate-table map.
     */
    private static AmountQuery createPricingPolicy(
        LazyValue registry,
        LazyValue factory
    ) {
        return new OrderPricer(
            ((ComponentRegistry) registry.get()).getSettings(),
            ((ObjectFactory) factory.get()).getTimer(),
            ((ObjectFactory) factory.get()).getCipher(),
            ((ComponentRegistry) registry.get()).getPrices()
        );
    }

    /**
     * Needs only the registry's formats, so its lazy wrapper captures only the registry.
     */
    private static Authorizer createShippingRates(LazyValue registry) {
        return new AuthorizerImpl(((ComponentRegistry) registry.get()).getFormats());
    }

    private LazyValue<ItemFeed> lazyPromotionService(LazyValue<ComponentRegistry> registry, LazyValue<ObjectFactory> factory) {
        return LazyValue.of(() -> createPromotionService(registry, factory));
    }

    private LazyValue<PricingService> lazyPricingService(LazyValue<ComponentRegistry> registry, LazyValue<ObjectFactory> factory) {
        return LazyValue.of(() -> createPricingService(registry, factory));
    }

    private static PricingService createPricingService(
        LazyValue registry,
        LazyValue factory
    ) {
        return new PermissionEvaluator(
            ((ComponentRegistry) registry.get()).getRoot(),
            ((ComponentRegistry) registry.get()).getTemplates(),
            ((ObjectFactory) factory.get()).getLocale(),
            ((ComponentRegistry) registry.get()).getSettings()
        );
    }

    private LazyValue<AmountQuery> lazyPricingPolicy(LazyValue<ComponentRegistry> registry, LazyValue<ObjectFactory> factory) {
        return LazyValue.of(() -> createPricingPolicy(registry, factory));
    }

    private static ItemFeed createPromotionService(
        LazyValue registry,
        LazyValue factory
    ) {
        return new ItemLoader(
            ((ComponentRegistry) registry.get()).getFormats(),
            ((ObjectFactory) factory.get()).getSession(),
            ((ObjectFactory) factory.get()).getTimer(),
            ((ComponentRegistry) registry.get()).getMetrics()
        );
    }

    /**
     * Calls registry.get() eight times and factory.get() five times, casting the raw LazyValue
     * each time. If either one holds the wrong type, the ClassCastException appears only here,
     * when the service is first built.
     */
    private static CheckoutService createCheckoutService(
        LazyValue registry,
        LazyValue factory
    ) {
        return new CheckoutServiceImpl(
            ((ComponentRegistry) registry.get()).getEntries(),
            ((ComponentRegistry) registry.get()).getChannel(),
            ((ComponentRegistry) registry.get()).getRules(),
            ((ComponentRegistry) registry.get()).getLimits(),
            ((ObjectFactory) factory.get()).getCipher(),
            ((ComponentRegistry) registry.get()).getSettings(),
            ((ObjectFactory) factory.get()).getLocale(),
            ((ComponentRegistry) registry.get()).getMetrics(),
            ((ObjectFactory) factory.get()).getSession(),
            ((ComponentRegistry) registry.get()).getHandlers(),
            ((ObjectFactory) factory.get()).getStorage(),
            ((ObjectFactory) factory.get()).getDevice(),
            ((ComponentRegistry) registry.get()).getOptions()
        );
    }

    private LazyValue<Authorizer> lazyShippingRates(LazyValue<ComponentRegistry> registry) {
        return LazyValue.of(() -> createShippingRates(registry));
    }

    /**
     * The getters are the only place these lazy values are read, so each service is first built on
     * its getter's first call.
     */
    @Override
    public CheckoutService getHeaders() {
        return checkoutService.get();
    }

    @Override
    public PricingService getBody() {
        return pricingService.get();
    }

    @Override
    public AmountQuery getStatus() {
        return pricingPolicy.get();
    }

    @Override
    public ItemFeed getTimeout() {
        return promotionService.get();
    }

    @Override
    public Authorizer getCookies() {
        return shippingRates.get();
    }
}
