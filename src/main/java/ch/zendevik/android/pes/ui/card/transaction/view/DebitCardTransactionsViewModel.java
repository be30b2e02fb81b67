/*
 * Declares the debit-card transaction view model on top of TransactionViewModel, adding two
 * abstract accessors and an abstract Builder whose build() returns the finished model; the static
 * factory methods are native.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

/**
 * ViewModel for Debit Card Transaction
 */
public abstract class DebitCardTransactionsViewModel extends TransactionViewModel {

  static {
    System.loadLibrary("mfjava");
  }

  public static native Builder g();

  public abstract String e();

  public abstract EWBookingStateEnum f();

  public abstract static class Builder {

    static {
      System.loadLibrary("mfjava");
    }

    public static native Builder b();

    public abstract Builder a(int rowSortNr);

    public abstract Builder a(EWBookingStateEnum status);

    public abstract Builder a(String transactionAmount);

    /**
     * The $AutoValue_ builder throws IllegalStateException here if rowSortNr, transactionAmount,
     * description, merchantInfo or bookingState was never given.
     */
    public abstract DebitCardTransactionsViewModel build();

    public abstract Builder b(String merchantName);

    public abstract Builder c(String description);

    public abstract Builder d(String merchantInfo);
  }
}
