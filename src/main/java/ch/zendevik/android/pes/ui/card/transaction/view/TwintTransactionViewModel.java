/*
 * Declares the Twint transaction view model on top of TransactionViewModel, adding a nullable note
 * accessor and an abstract Builder; the static factory methods are native.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import javax.annotation.Nullable;

/**
 * ViewModel for Twint Transaction
 */
public abstract class TwintTransactionViewModel extends TransactionViewModel {

  static {
    System.loadLibrary("mfjava");
  }

  public static native Builder f();

  /**
   * May return null: the Java implementation returns the note exactly as given, and the parcel
   * reader yields null when the note's flag is not 0.
   */
  @Nullable
  public abstract String getNote();

  public abstract static class Builder {

    static {
      System.loadLibrary("mfjava");
    }

    public static native Builder b();

    public abstract Builder a(int rowSortNr);

    public abstract Builder a(String transactionAmount);

    public abstract TwintTransactionViewModel build();

    public abstract Builder b(String merchantName);

    public abstract Builder c(String description);

    public abstract Builder d(String note);
  }
}
