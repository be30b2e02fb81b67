/*
 * Holds one immutable Twint transaction row: a rowSortNr, a transaction amount, a merchant name, a
 * description and an optional note. The constructor requires transactionAmount and description but
 * lets merchantName and note be null. The nested Builder's build() checks the same required values
 * before calling the AutoValue_TwintTransactionViewModel constructor. getNote and build() are the
 * only methods written in Java; the other accessors, equals, hashCode, toString and the builder's
 * remaining methods come from the native mfjava library.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import javax.annotation.Nullable;

abstract class $AutoValue_TwintTransactionViewModel extends TwintTransactionViewModel {

  private final int rowSortNr;

  private final String transactionAmount;

  private final String merchantName;

  private final String description;

  private final String note;

  static {
    System.loadLibrary("mfjava");
  }

  $AutoValue_TwintTransactionViewModel(int rowSortNr, String transactionAmount, String merchantName,
      String description, @Nullable String note) {
    this.rowSortNr = rowSortNr;
    if (transactionAmount == null) {
      throw new NullPointerException("Null transactionAmount");
    }
    this.transactionAmount = transactionAmount;
    this.merchantName = merchantName;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.note = note;
  }

  @Override
  public native int a();

  @Override
  public native String b();

  @Override
  public native String c();

  @Override
  public native String d();

  /**
   * Returns the stored note unchanged, which is null when none was given.
   */
  @Override
  @Nullable
  public String getNote() {
    return note;
  }

  @Override
  public native boolean equals(Object other);

  @Override
  public native int hashCode();

  @Override
  public native String toString();

  static final class Builder extends TwintTransactionViewModel.Builder {

    /**
     * Boxed so that null means unset. build() rejects null before the value is unboxed for the int
     * constructor parameter.
     */
    private Integer rowSortNr;

    private String transactionAmount;

    private String merchantName;

    private String description;

    private String note;

    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native TwintTransactionViewModel.Builder a(int rowSortNr);

    @Override
    public native TwintTransactionViewModel.Builder a(String transactionAmount);

    @Override
    public TwintTransactionViewModel build() {
      // Example: with rowSortNr and description unset, the message is "Missing required
      // properties: rowSortNr description". merchantName and note are optional and are never
      // added.
      String missing = "";
      if (rowSortNr == null) {
        missing += " rowSortNr";
      }
      if (transactionAmount == null) {
        missing += " transactionAmount";
      }
      if (description == null) {
        missing += " description";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TwintTransactionViewModel(rowSortNr, transactionAmount, merchantName,
          description, note);
    }

    @Override
    public native TwintTransactionViewModel.Builder b(String merchantName);

    @Override
    public native TwintTransactionViewModel.Builder c(String description);

    @Override
    public native TwintTransactionViewModel.Builder d(String note);
  }
}
