package app.crypto;

import java.math.BigDecimal;

public interface AmountQuery {
    Try<BigDecimal> fetchAmount(AmountRequest amountRequest);

    Try<Boolean> fetchFlag(AmountRequest amountRequest);

    Try<BigDecimal> fetchLimit(AmountRequest amountRequest);

    Try<Boolean> updateFlag(AmountRequest amountRequest, BigDecimal amountValue);
}
