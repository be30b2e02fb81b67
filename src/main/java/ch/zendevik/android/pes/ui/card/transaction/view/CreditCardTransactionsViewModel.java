/*
 * Declares the credit-card transaction view model on top of TransactionViewModel. It adds seven
 * abstract accessors, the last one typed EWBookingStateEnum, and an abstract Builder with one
 * method per value plus build(). The static factory methods for the model and its builder are
 * native and live in mfjava.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

/**
 * ViewModel for Credit Card Transaction
 */
public abstract class CreditCardTransactionsViewModel extends TransactionViewModel {

  static {
    System.loadLibrary("mfjava");
  }

  public static native Builder l();

  public abstract String e();

  public abstract String f();

  public abstract String g();

  public abstract String h();

  public abstract String i();

  public abstract String j();

  public abstract EWBookingStateEnum k();

  public abstract static class Builder {

    static {
      System.loadLibrary("mfjava");
    }

    public static native Builder b();

    public abstract Builder a(int rowSortNr);

    public abstract Builder a(EWBookingStateEnum state);

    public abstract Builder a(String transactionAmount);

    /**
     * The implementation in $AutoValue_CreditCardTransactionsViewModel.Builder throws
     * IllegalStateException naming every required value not yet given; merchantName is the only
     * optional one.
     */
    public abstract CreditCardTransactionsViewModel build();

    public abstract Builder b(String merchantName);

    public abstract Builder c(String description);

    public abstract Builder d(String exchangeDate);

    public abstract Builder e(String exchangeRate);

    public abstract Builder f(String exchangeAmount);

    public abstract Builder g(String markupPercentage);

    public abstract Builder h(String markupAmount);

    public abstract Builder i(String chargedAmount);
  }
}
