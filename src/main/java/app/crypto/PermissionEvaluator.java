package app.crypto;

import java.util.List;

public class PermissionEvaluator implements PricingService {
    
    private final KeyStore2 schemaSource;
    private final TemplateSource templateSource;
    private final RecordValidator ruleSource;
    private final BalanceStore settingsSource;
    
    public PermissionEvaluator(KeyStore2 schemaSource, TemplateSource templateSource,
                           RecordValidator ruleSource, BalanceStore settingsSource) {
        this.schemaSource = schemaSource;
        this.templateSource = templateSource;
        this.ruleSource = ruleSource;
        this.settingsSource = settingsSource;
    }
    
    @Override
    public Try<List<KeyMaterial4>> getIssues(Item item) {
        return Try.tryGet(() -> findItems(item));
    }
    
    private List findItems(Item item) {
        return templateSource.loadItems(item);
    }
    
    @Override
    public Try<Boolean> canCheckout(Item item) {
        return Try.tryGet(() -> isPermitted(item));
    }
    
    private Boolean isPermitted(Item item) {
        return schemaSource.isAllowed(item);
    }
    
    @Override
    public Try<Boolean> isWithinBudget(Item item) {
        return Try.tryGet(() -> checkAccess(item));
    }
    
    private Boolean checkAccess(Item item) {
        return templateSource.isAccessible(item);
    }
    
    @Override
    public Try<Boolean> isOpen() {
        var isAllowed = ruleSource.isActive();
        var hasCheckout = settingsSource.isReady();
        var isStocked = schemaSource.isLocked();
        var hasPriceList = templateSource.isEnabled();
        
        return Try.tryGet(() -> combineAll(isAllowed, hasCheckout, isStocked, hasPriceList));
    }
    
    private static Boolean combineAll(boolean isAllowed, boolean hasCheckout,
                                       boolean isStocked, boolean hasPriceList) {
        return isAllowed && hasCheckout && isStocked && hasPriceList;
    }
    
    @Override
    public Try<Boolean> isOfferApplicable(SyncHost context) {
        return Try.tryGet(() -> isEligible(context));
    }
    
    private Boolean isEligible(SyncHost context) {
        return context.isSyncEnabled() && isReady(context.getSession());
    }
    
    private boolean isReady(Item item) {
        var ruleResult = ruleSource.supports(item);
        var ruleEmpty = settingsSource.isEmpty();
        
        return ruleResult && ruleEmpty;
    }
    
    @Override
    public void applyDiscount(Item item, SecretPair scentCode) {
        schemaSource.applyDiscount(item, scentCode);
    }
    
    @Override
    public Try<Boolean> canApplyOffer(SyncHost context) {
        return Try.of(context)
                .map(this::buildSummary)
                .map(summary -> checkAgainst(context, summary));
    }
    
    @Override
    public SecretPair calculateTotal(Item item) {
        return schemaSource.deriveSecret(item);
    }
    
    private KeyMaterial4 buildSummary(SyncHost context) {
        return new KeyMaterial4.Builder()
                .setHeader(context.getSession())
                .setSeed(context.serialize(Algorithm2.seed))
                .setPublicSeed(context.serialize(Algorithm2.publicSeed))
                .setNodes(context.serialize(Algorithm2.nodes))
                .setKeyMaterial(context.serialize(Algorithm2.keyMaterial))
                .setPrivateSeed(context.serialize(Algorithm2.privateSeed))
                .setLeaf(context.serialize(Algorithm2.leaf))
                .setChain(context.serialize(Algorithm2.chain))
                .setRoot(context.serialize(Algorithm2.root))
                .setSig(context.serialize(Algorithm2.sig))
                .setAuth(context.serialize(Algorithm2.auth))
                .setHash(context.serialize(Algorithm2.hash))
                .build();
    }
    
    private Boolean checkAgainst(SyncHost context, KeyMaterial4 summary) {
        return templateSource.matchesAgainst(context.getSession(), summary);
    }
    
    @Override
    public Try<Boolean> isTaxExempt() {
        return Try.tryGet(templateSource::isEnabled);
    }
    
    @Override
    public Try<Boolean> checkCart() {
        return Try.tryGet(schemaSource::isLocked);
    }
    
}
