/*
 * Holds one immutable debit-card transaction row: a rowSortNr, four text values and a booking
 * state, kept in final fields. The constructor rejects null for every reference value except
 * merchantName. The nested Builder checks the same set in build() before calling the
 * AutoValue_DebitCardTransactionsViewModel constructor. The accessors, equals, hashCode, toString
 * and the builder's other methods are native and come from the mfjava library loaded in the static
 * blocks.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

abstract class $AutoValue_DebitCardTransactionsViewModel extends DebitCardTransactionsViewModel {

  private final int rowSortNr;

  private final String transactionAmount;

  private final String merchantName;

  private final String description;

  private final String merchantInfo;

  private final EWBookingStateEnum bookingState;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Throws NullPointerException for the first null among transactionAmount, description,
   * merchantInfo and bookingState, checked in that order; merchantName is kept even when it is
   * null.
   */
  $AutoValue_DebitCardTransactionsViewModel(int rowSortNr, String transactionAmount, String merchantName,
      String description, String merchantInfo, EWBookingStateEnum bookingState) {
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
    if (merchantInfo == null) {
      throw new NullPointerException("Null merchantInfo");
    }
    this.merchantInfo = merchantInfo;
    if (bookingState == null) {
      throw new NullPointerException("Null bookingState");
    }
    this.bookingState = bookingState;
  }

  @Override
  public native int a();

  @Override
  public native String b();

  @Override
  public native String c();

  @Override
  public native String d();

  @Override
  public native String e();

  /**
   * The native equals and hashCode must stay consistent: equal objects need equal hash codes.
   */
  @Override
  public native boolean equals(Object other);

  @Override
  public native EWBookingStateEnum f();

  @Override
  public native int hashCode();

  @Override
  public native String toString();

  static final class Builder extends DebitCardTransactionsViewModel.Builder {

    /**
     * Boxed so that null marks an unset value. It is unboxed for the int constructor parameter
     * only after build() has rejected null.
     */
    private Integer rowSortNr;

    private String transactionAmount;

    private String merchantName;

    private String description;

    private String merchantInfo;

    private EWBookingStateEnum bookingState;

    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native DebitCardTransactionsViewModel.Builder a(int rowSortNr);

    @Override
    public native DebitCardTransactionsViewModel.Builder a(EWBookingStateEnum bookingState);

    @Override
    public native DebitCardTransactionsViewModel.Builder a(String transactionAmount);

    @Override
    public DebitCardTransactionsViewModel build() {
      // Builds a space-led list of unset required names: unset description and merchantInfo give
      // "Missing required properties: description merchantInfo". merchantName is optional and is
      // not checked.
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
      if (merchantInfo == null) {
        missing += " merchantInfo";
      }
      if (bookingState == null) {
        missing += " bookingState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DebitCardTransactionsViewModel(rowSortNr, transactionAmount, merchantName,
          description, merchantInfo, bookingState);
    }

    @Override
    public native DebitCardTransactionsViewModel.Builder b(String merchantName);

    @Override
    public native DebitCardTransactionsViewModel.Builder c(String description);

    @Override
    public native DebitCardTransactionsViewModel.Builder d(String merchantInfo);
  }
}
