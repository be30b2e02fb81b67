/*
 * Contract for cart, order and offer checks. All but two methods return their result wrapped in
 * Try; applyDiscount returns nothing and calculateTotal returns a SecretPair directly.
 */
package app.crypto;

import java.util.List;

public interface PricingService {
    Try<Boolean> checkCart();

    void applyDiscount(OrderRef orderRef, SecretPair discount);

    Try<Boolean> isOfferApplicable(SyncHost offer);

    Try<Boolean> isTaxExempt();

    Try<List<KeyMaterial4>> getIssues(OrderRef orderRef);

    Try<Boolean> isWithinBudget(OrderRef orderRef);

    Try<Boolean> isOpen();

    Try<Boolean> canCheckout(OrderRef orderRef);

    Try<Boolean> canApplyOffer(SyncHost offer);

    SecretPair calculateTotal(OrderRef orderRef);
}
