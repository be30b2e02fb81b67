package app.crypto;

public interface ResultProvider {
    /**
     * Each getter returns a distinct type, so go by type, not name.
     */
    CheckoutService getHeaders();
    
    PricingService getBody();
    
    AmountQuery getStatus();
    
    ItemFeed getTimeout();
    
    Authorizer getCookies();
}
