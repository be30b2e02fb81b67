/*
 * Holds one immutable credit-card transaction row: a rowSortNr, nine text values and a booking
 * state, all kept in final fields set once by the constructor. The constructor rejects null for
 * every reference value except merchantName. The nested Builder gathers the same values in mutable
 * fields, checks the required ones in build() and passes them to the
 * AutoValue_CreditCardTransactionsViewModel constructor. The accessors, equals, hashCode, toString
 * and the builder's single-letter methods are all declared native and are linked from the mfjava
 * library that each static block loads.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

abstract class $AutoValue_CreditCardTransactionsViewModel extends CreditCardTransactionsViewModel {

  private final int rowSortNr;

  private final String transactionAmount;

  /**
   * The only reference field the constructor accepts as null; build() also leaves it out of its
   * required check.
   */
  private final String merchantName;

  private final String description;

  private final String exchangeDate;

  private final String exchangeRate;

  private final String exchangeAmount;

  private final String markupPercentage;

  private final String markupAmount;

  private final String chargedAmount;

  private final EWBookingStateEnum bookingState;

  static {
    // Runs when the class initializes, before any native method here can be called;
    // System.loadLibrary throws UnsatisfiedLinkError if mfjava can't be found, which makes class
    // initialization fail.
    System.loadLibrary("mfjava");
  }

  /**
   * Checks each reference argument in parameter order and throws NullPointerException naming the
   * first null one: with description and bookingState both null, the message is "Null
   * description". merchantName is stored without a check, so it may be null.
   */
  $AutoValue_CreditCardTransactionsViewModel(int rowSortNr, String transactionAmount, String merchantName,
      String description, String exchangeDate, String exchangeRate, String exchangeAmount,
      String markupPercentage, String markupAmount, String chargedAmount, EWBookingStateEnum bookingState) {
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
    if (exchangeDate == null) {
      throw new NullPointerException("Null exchangeDate");
    }
    this.exchangeDate = exchangeDate;
    if (exchangeRate == null) {
      throw new NullPointerException("Null exchangeRate");
    }
    this.exchangeRate = exchangeRate;
    if (exchangeAmount == null) {
      throw new NullPointerException("Null exchangeAmount");
    }
    this.exchangeAmount = exchangeAmount;
    if (markupPercentage == null) {
      throw new NullPointerException("Null markupPercentage");
    }
    this.markupPercentage = markupPercentage;
    if (markupAmount == null) {
      throw new NullPointerException("Null markupAmount");
    }
    this.markupAmount = markupAmount;
    if (chargedAmount == null) {
      throw new NullPointerException("Null chargedAmount");
    }
    this.chargedAmount = chargedAmount;
    if (bookingState == null) {
      throw new NullPointerException("Null bookingState");
    }
    this.bookingState = bookingState;
  }

  /**
   * Every method declared native in this class has no Java body; its code comes from the mfjava
   * library.
   */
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
   * equals and hashCode are both native and must agree: any two objects equal under equals need
   * the same hashCode, so a change to one needs the matching change to the other.
   */
  @Override
  public native boolean equals(Object other);

  @Override
  public native String f();

  @Override
  public native String g();

  @Override
  public native String h();

  @Override
  public native int hashCode();

  @Override
  public native String i();

  @Override
  public native String j();

  @Override
  public native EWBookingStateEnum k();

  @Override
  public native String toString();

  /**
   * Fields start as null and build() leaves them unchanged, so calling build() again on the same
   * builder sees the same values.
   */
  static final class Builder extends CreditCardTransactionsViewModel.Builder {

    /**
     * Boxed so that null can mean "not yet given". build() unboxes it for the int constructor
     * parameter, and unboxing null would throw NullPointerException, so the null check must run
     * first.
     */
    private Integer rowSortNr;

    private String transactionAmount;

    private String merchantName;

    private String description;

    private String exchangeDate;

    private String exchangeRate;

    private String exchangeAmount;

    private String markupPercentage;

    private String markupAmount;

    private String chargedAmount;

    private EWBookingStateEnum bookingState;

    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native CreditCardTransactionsViewModel.Builder a(int rowSortNr);

    @Override
    public native CreditCardTransactionsViewModel.Builder a(EWBookingStateEnum bookingState);

    @Override
    public native CreditCardTransactionsViewModel.Builder a(String transactionAmount);

    @Override
    public CreditCardTransactionsViewModel build() {
      // Each unset required property appends its name with a leading space, so the final message
      // reads as a space-separated list.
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
      if (exchangeDate == null) {
        missing += " exchangeDate";
      }
      if (exchangeRate == null) {
        missing += " exchangeRate";
      }
      if (exchangeAmount == null) {
        missing += " exchangeAmount";
      }
      if (markupPercentage == null) {
        missing += " markupPercentage";
      }
      if (markupAmount == null) {
        missing += " markupAmount";
      }
      if (chargedAmount == null) {
        missing += " chargedAmount";
      }
      if (bookingState == null) {
        missing += " bookingState";
      }
      // Example: with only exchangeRate and chargedAmount unset, the message is "Missing required
      // properties: exchangeRate chargedAmount". merchantName is never checked, which matches the
      // constructor.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every required value is non-null at this point, so the constructor's own null checks
      // cannot throw on this path.
      return new AutoValue_CreditCardTransactionsViewModel(rowSortNr, transactionAmount, merchantName,
          description, exchangeDate, exchangeRate, exchangeAmount, markupPercentage, markupAmount,
          chargedAmount, bookingState);
    }

    @Override
    public native CreditCardTransactionsViewModel.Builder b(String merchantName);

    @Override
    public native CreditCardTransactionsViewModel.Builder c(String description);

    @Override
    public native CreditCardTransactionsViewModel.Builder d(String exchangeDate);

    @Override
    public native CreditCardTransactionsViewModel.Builder e(String exchangeRate);

    @Override
    public native CreditCardTransactionsViewModel.Builder f(String exchangeAmount);

    @Override
    public native CreditCardTransactionsViewModel.Builder g(String markupPercentage);

    @Override
    public native CreditCardTransactionsViewModel.Builder h(String markupAmount);

    @Override
    public native CreditCardTransactionsViewModel.Builder i(String chargedAmount);
  }
}
