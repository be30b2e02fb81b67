package app.crypto;

public interface BalanceStore {
    boolean canCover(Query arg0, BigDecimal arg1);
    int countEntries();
    Maybe<BigDecimal> getBalance(Query arg0);
    boolean hasKey(Query arg0);
    boolean hasVersion(long arg0);
    boolean isDirty();
    boolean isEmpty();
    boolean isLocked();
    boolean isReady();
    Maybe<Long> latestVersion();
}
