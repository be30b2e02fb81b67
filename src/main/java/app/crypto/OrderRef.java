package app.crypto;

/**
 * The id of a token as the payment components (AmountQuery, PricingService, BalanceStore) take it: the wallet
 * repository's TokenReference.
 */
public class OrderRef extends TokenReference implements Query {

    public OrderRef(String value) {
        super(value);
    }
}
