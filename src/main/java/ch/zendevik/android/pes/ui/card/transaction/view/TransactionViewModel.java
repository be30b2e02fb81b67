/*
 * Base type for the debit-card, credit-card and Twint transaction view models, making each one
 * Parcelable and Comparable; the ordering comes from a native compareTo and a native comparison
 * method.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import android.os.Parcelable;

public abstract class TransactionViewModel implements Parcelable,
    Comparable {

  // Native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  public abstract int a();

  public native int a(TransactionViewModel transactionViewModel);

  public abstract String b();

  public abstract String c();

  /**
   * Takes a raw Object because the class implements Comparable without a type argument.
   */
  @Override
  public native int compareTo(Object another);

  public abstract String d();
}
