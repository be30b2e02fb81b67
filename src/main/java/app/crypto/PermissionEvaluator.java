/*
 * Answers checkout, budget, offer and status questions by delegating each one to one or two of
 * four injected sources, and wraps most answers in a Try. isOpen and isReady join several source
 * flags with a logical AND. canApplyOffer first builds a KeyMaterial4 summary from the context's
 * session and serialized elements, then has the TemplateSource match the session against it.
 * applyDiscount and calculateTotal forward straight to the KeyStore2 without a Try.
 */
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
    public Try<List<KeyMaterial4>> getIssues(OrderRef item) {
        return Try.tryGet(() -> findItems(item));
    }
    
    private List findItems(OrderRef item) {
        return templateSource.loadItems(item);
    }
    
    @Override
    public Try<Boolean> canCheckout(OrderRef item) {
        return Try.tryGet(() -> isPermitted(item));
    }
    
    private Boolean isPermitted(OrderRef item) {
        return schemaSource.isAllowed(item);
    }
    
    @Override
    public Try<Boolean> isWithinBudget(OrderRef item) {
        return Try.tryGet(() -> checkAccess(item));
    }
    
    private Boolean checkAccess(OrderRef item) {
        return templateSource.isAccessible(item);
    }
    
    @Override
    public Try<Boolean> isOpen() {
        // All four flags are read here, before Try.tryGet runs, so every source is queried on each
        // call and only combineAll runs inside the supplier.
        var isAllowed = ruleSource.isEmpty();
        var hasCheckout = settingsSource.isReady();
        var isStocked = schemaSource.isLocked();
        var hasPriceList = templateSource.isEnabled();
        
        return Try.tryGet(() -> combineAll(isAllowed, hasCheckout, isStocked, hasPriceList));
    }
    
    private static Boolean combineAll(boolean isAllowed, boolean hasCheckout,
                                       boolean isStocked, boolean hasPriceList) {
        // True only when all four flags are true; for example, if the KeyStore2 lock check returns
        // false, the whole answer is false whatever the other three say.
        return isAllowed && hasCheckout && isStocked && hasPriceList;
    }
    
    @Override
    public Try<Boolean> isOfferApplicable(SyncHost context) {
        return Try.tryGet(() -> isEligible(context));
    }
    
    private Boolean isEligible(SyncHost context) {
        // The && short-circuits: when sync is disabled, getSession and isReady are never called
        // and the answer is false.
        return context.isSyncEnabled() && isReady(context.getSession());
    }
    
    private boolean isReady(OrderRef item) {
        // Both checks are evaluated before they are combined, so settingsSource is queried even
        // when supports returns false.
        var ruleResult = ruleSource.supports(item);
        var ruleEmpty = settingsSource.isEmpty();
        
        return ruleResult && ruleEmpty;
    }
    
    @Override
    public void applyDiscount(OrderRef item, SecretPair scentCode) {
        schemaSource.applyDiscount(item, scentCode);
    }
    
    @Override
    public Try<Boolean> canApplyOffer(SyncHost context) {
        // The first step builds the summary, and the second step uses both that summary and the
        // original context to compare them through the TemplateSource.
        return Try.of(context)
                .map(this::buildSummary)
                .map(summary -> checkAgainst(context, summary));
    }
    
    @Override
    public SecretPair calculateTotal(OrderRef item) {
        return schemaSource.deriveSecret(item);
    }
    
    private KeyMaterial4 buildSummary(SyncHost context) {
        // The header comes from the session, and each of the eleven other fields is the context's
        // serialization of the matching LogElement.
        return new KeyMaterial4.Builder()
                .setHeader(context.getSession())
                .setSeed(context.serialize(LogElement.seed))
                .setPublicSeed(context.serialize(LogElement.publicSeed))
                .setNodes(context.serialize(LogElement.nodes))
                .setKeyMaterial(context.serialize(LogElement.keyMaterial))
                .setPrivateSeed(context.serialize(LogElement.privateSeed))
                .setLeaf(context.serialize(LogElement.leaf))
                .setChain(context.serialize(LogElement.chain))
                .setRoot(context.serialize(LogElement.root))
                .setSig(context.serialize(LogElement.sig))
                .setAuth(context.serialize(LogElement.auth))
                .setHash(context.serialize(LogElement.hash))
                .build();
    }
    
    private Boolean checkAgainst(SyncHost context, KeyMaterial4 summary) {
        return templateSource.matchesAgainst(context.getSession(), summary);
    }
    
    @Override
    public Try<Boolean> isTaxExempt() {
        // Reads the same TemplateSource flag that isOpen uses as its fourth condition.
        return Try.tryGet(templateSource::isEnabled);
    }
    
    @Override
    public Try<Boolean> checkCart() {
        // Reads the same KeyStore2 lock flag that isOpen uses as its third condition.
        return Try.tryGet(schemaSource::isLocked);
    }
    
}
