/*
 * Holds the immutable contents of a transaction info view: an amount text plus separate lists of
 * debit-card and credit-card transaction view models. The constructor refuses null for all three
 * values. The nested Builder keeps the same three values in mutable fields. Every accessor,
 * equals, hashCode, toString and all the builder methods are native and come from the mfjava
 * library.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import java.util.List;

abstract class $AutoValue_TransactionInfoViewModel extends TransactionInfoViewModel {

  private final String amount;

  private final List<DebitCardTransactionsViewModel> debitCardTransactions;

  private final List<CreditCardTransactionsViewModel> creditCardTransactions;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Checks amount, then debitCardTransactions, then creditCardTransactions, and throws
   * NullPointerException for the first null one. The lists are stored by reference without a copy,
   * so an empty list is accepted, and later changes made through the caller's reference show up
   * here.
   */
  $AutoValue_TransactionInfoViewModel(String amount, List<DebitCardTransactionsViewModel> debitCardTransactions,
      List<CreditCardTransactionsViewModel> creditCardTransactions) {
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (debitCardTransactions == null) {
      throw new NullPointerException("Null debitCardTransactions");
    }
    this.debitCardTransactions = debitCardTransactions;
    if (creditCardTransactions == null) {
      throw new NullPointerException("Null creditCardTransactions");
    }
    this.creditCardTransactions = creditCardTransactions;
  }

  @Override
  public native String a();

  @Override
  public native List<DebitCardTransactionsViewModel> b();

  @Override
  public native List<CreditCardTransactionsViewModel> c();

  /**
   * Native equals and hashCode must stay consistent with each other.
   */
  @Override
  public native boolean equals(Object other);

  @Override
  public native int hashCode();

  @Override
  public native String toString();

  /**
   * Its fields start as null, and this class itself holds no Java validation of them.
   */
  static final class Builder extends TransactionInfoViewModel.Builder {

    private String amount;

    private List<DebitCardTransactionsViewModel> debitCardTransactions;

    private List<CreditCardTransactionsViewModel> creditCardTransactions;

    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native TransactionInfoViewModel.Builder a(String amount);

    @Override
    public native TransactionInfoViewModel.Builder a(List<DebitCardTransactionsViewModel> debitCardTransactions);

    @Override
    public native TransactionInfoViewModel a();

    @Override
    public native TransactionInfoViewModel.Builder b(List<CreditCardTransactionsViewModel> creditCardTransactions);
  }
}
