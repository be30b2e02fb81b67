/*
 * Fetches an amount, a flag and a limit for an order reference, and updates the flag, each result
 * wrapped in Try.
 */
package app.crypto;

import java.math.BigDecimal;

public interface AmountQuery {
    Try<BigDecimal> fetchAmount(OrderRef amountRequest);

    Try<Boolean> fetchFlag(OrderRef amountRequest);

    Try<BigDecimal> fetchLimit(OrderRef amountRequest);

    Try<Boolean> updateFlag(OrderRef amountRequest, BigDecimal amountValue);
}
