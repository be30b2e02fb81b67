/*
 * Answers balance, rule, limit and coverage queries for an order, each returned as a Try. The
 * balance, rule and coverage queries go to the BalanceStore. The limit comes from the order's
 * loaded cart through a rate-table converter, scaled down by 100, and updateFlag rejects any
 * amount above that limit before checking coverage.
 */
package app.crypto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class OrderPricer implements AmountQuery {
    private static final int SCALE = 2;
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100L);

    private final BalanceStore rules;
    private final CredentialStore lineSource;
    private final PricingSettings settings;
    private final Map<Codec, Converter<BigDecimal>> rateTable;

    public OrderPricer(BalanceStore rules, CredentialStore lineSource,
                       PricingSettings settings, Map<Codec, Converter<BigDecimal>> rateTable) {
        this.rules = rules;
        this.lineSource = lineSource;
        this.settings = settings;
        this.rateTable = rateTable;
    }

    private Boolean evaluateRules(OrderRef orderRef) {
        return rules.hasKey(orderRef);
    }

    /**
     * The first item's source selects the converter, so the cart needs at least one item and a
     * rate-table entry for that key. The converted value is divided by 100 to two decimal places,
     * rounding toward zero: 1234.567 gives 12.34, and -1234.567 gives -12.34.
     */
    private BigDecimal lineDiscount(Batch cart) {
        ItemKey key = cart.getItems().get(0).getSource();

        return rateTable.get(key)
                .convert(cart, settings.createTicket())
                .divide(HUNDRED, SCALE, RoundingMode.DOWN);
    }

    private BigDecimal sumItemDiscounts(OrderRef orderRef) {
        return lineSource.load(orderRef)
                .map(cart -> lineDiscount(cart))
                .orElseThrow(new CryptoException2(StringTable.decode("", '\u0084', '2', '\0')));
    }

    private BigDecimal computeSubtotal(OrderRef orderRef) {
        return rules.getBalance(orderRef)
                .orElseThrow(new FailureException());
    }

    private Boolean validateAmount(OrderRef orderRef, BigDecimal amount) {
        return rules.canCover(orderRef, amount);
    }

    /**
     * With no loaded cart the limit is null, and no amount counts as exceeding it. Because
     * compareTo ignores scale, a limit of 12.34 lets 12.340 through but rejects 12.35.
     */
    private boolean exceedsLimit(OrderRef orderRef, BigDecimal amount) {
        BigDecimal limit = lineSource.load(orderRef)
                .map(cart -> lineDiscount(cart))
                .orElse(null);

        return (limit != null) && amount.compareTo(limit) > 0;
    }

    @Override
    public Try<BigDecimal> fetchAmount(OrderRef orderRef) {
        return Try.tryGet(() -> computeSubtotal(orderRef));
    }

    @Override
    public Try<Boolean> fetchFlag(OrderRef orderRef) {
        return Try.tryGet(() -> evaluateRules(orderRef));
    }

    @Override
    public Try<BigDecimal> fetchLimit(OrderRef orderRef) {
        return Try.tryGet(() -> sumItemDiscounts(orderRef));
    }

    @Override
    public Try<Boolean> updateFlag(OrderRef orderRef, BigDecimal amount) {
        // This check runs outside Try, so exceptions from loading or converting the cart escape
        // directly instead of becoming a failed Try.
        if (exceedsLimit(orderRef, amount)) {
            return Try.failure(new PricingException(StringTable.decode("", 'f', '\0')));
        }

        return Try.tryGet(() -> validateAmount(orderRef, amount));
    }
}
