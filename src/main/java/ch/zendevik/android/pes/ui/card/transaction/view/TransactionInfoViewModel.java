/*
 * Declares the parcelable view model that groups an amount with one list of debit-card and one
 * list of credit-card transaction view models, together with an abstract Builder for those three
 * values. The static factory methods are native in mfjava.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import android.os.Parcelable;

import java.util.List;

/**
 * ViewModel for transaction info details. Contains a list of all debit and credit transactions.
 */
public abstract class TransactionInfoViewModel implements Parcelable {

  static {
    System.loadLibrary("mfjava");
  }

  public static native Builder d();

  public abstract String a();

  public abstract List<DebitCardTransactionsViewModel> b();

  public abstract List<CreditCardTransactionsViewModel> c();

  public abstract static class Builder {

    static {
      System.loadLibrary("mfjava");
    }

    public static native Builder b();

    public abstract Builder a(String amount);

    /**
     * The $AutoValue_ constructor throws NullPointerException for a null list, so pass an empty
     * list when there are no transactions.
     */
    public abstract Builder a(
        List<DebitCardTransactionsViewModel> debitCardTransactions);

    public abstract TransactionInfoViewModel a();

    public abstract Builder b(
        List<CreditCardTransactionsViewModel> creditCardTransactions);
  }

}
