package app.crypto;

import java.math.BigDecimal;

/**
 * Keeps the balance (amount that may be spent) per order, and the version and state of what it holds.
 */
public interface BalanceStore {

    boolean isReady();

    boolean canCover(OrderRef cart, BigDecimal discount);

    int countEntries();

    boolean hasKey(OrderRef cart);

    boolean isEmpty();

    boolean isDirty();

    Maybe<Long> latestVersion();

    boolean isLocked();

    boolean hasVersion(long ver);

    Maybe<BigDecimal> getBalance(OrderRef cart);
}
