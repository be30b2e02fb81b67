/*
 * Holds one card transaction as a value object with nine fields. Values enter only through the
 * nested Builder and leave through getters whose @JsonProperty names fix the JSON keys. The
 * Builder rejects null for required reference fields as soon as they are set. Its build method
 * then checks that every required property was set before calling the private constructor. equals,
 * hashCode and toString all read the same nine fields, and only merchantName, merchantLocation,
 * merchantCountry and amountBilling may be null.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_DebitCardTransaction extends DebitCardTransaction {

  /**
   * Primitive here, though the Builder keeps it boxed, so every built object has a value, 0
   * included.
   */
  private final int rowSortNr;
  private final EWDebitCreditCodeEnum debitCreditCode;
  /**
   * Null when the Builder never set it or was given null; equals and hashCode treat null as a
   * distinct value.
   */
  private final String merchantName;
  private final String merchantLocation;
  private final String merchantCountry;
  private final AmountTrx amountTrx;
  private final AmountBilling amountBilling;
  private final String trxDate;
  private final EWBookingStateEnum bookingState;

  private AutoValue_DebitCardTransaction(
      int rowSortNr,
      EWDebitCreditCodeEnum debitCreditCode,
      @Nullable String merchantName,
      @Nullable String merchantLocation,
      @Nullable String merchantCountry,
      AmountTrx amountTrx,
      @Nullable AmountBilling amountBilling,
      String trxDate,
      EWBookingStateEnum bookingState) {
    this.rowSortNr = rowSortNr;
    this.debitCreditCode = debitCreditCode;
    this.merchantName = merchantName;
    this.merchantLocation = merchantLocation;
    this.merchantCountry = merchantCountry;
    this.amountTrx = amountTrx;
    this.amountBilling = amountBilling;
    this.trxDate = trxDate;
    this.bookingState = bookingState;
  }

  /**
   * The JSON key comes from this annotation string rather than the method name, so renaming the
   * getter alone does not change the key.
   */
  @JsonProperty("rowSortNr")
  @Override
  public int getRowSortNr() {
    return rowSortNr;
  }

  @JsonProperty("debitCreditCode")
  @Override
  public EWDebitCreditCodeEnum getDebitCreditCode() {
    return debitCreditCode;
  }

  @JsonProperty("merchantName")
  @Nullable
  @Override
  public String getMerchantName() {
    return merchantName;
  }

  @JsonProperty("merchantLocation")
  @Nullable
  @Override
  public String getMerchantLocation() {
    return merchantLocation;
  }

  @JsonProperty("merchantCountry")
  @Nullable
  @Override
  public String getMerchantCountry() {
    return merchantCountry;
  }

  @JsonProperty("amountTrx")
  @Override
  public AmountTrx getAmountTrx() {
    return amountTrx;
  }

  @JsonProperty("amountBilling")
  @Nullable
  @Override
  public AmountBilling getAmountBilling() {
    return amountBilling;
  }

  @JsonProperty("trxDate")
  @Override
  public String getTrxDate() {
    return trxDate;
  }

  @JsonProperty("bookingState")
  @Override
  public EWBookingStateEnum getBookingState() {
    return bookingState;
  }

  @Override
  public String toString() {
    return "DebitCardTransaction{"
        + "rowSortNr=" + rowSortNr + ", "
        + "debitCreditCode=" + debitCreditCode + ", "
        + "merchantName=" + merchantName + ", "
        + "merchantLocation=" + merchantLocation + ", "
        + "merchantCountry=" + merchantCountry + ", "
        + "amountTrx=" + amountTrx + ", "
        + "amountBilling=" + amountBilling + ", "
        + "trxDate=" + trxDate + ", "
        + "bookingState=" + bookingState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Same instance: answers true without walking the fields.
    if (o == this) {
      return true;
    }
    // Accepts any DebitCardTransaction, not only this class, and reads the other side through its
    // getters, so another subclass with equal values compares equal; null and other types fall
    // through to false.
    if (o instanceof DebitCardTransaction) {
      DebitCardTransaction that = (DebitCardTransaction) o;
      // Required fields are compared with equals directly because build never lets them be null;
      // each nullable field matches when both sides are null.
      return (this.rowSortNr == that.getRowSortNr())
          && (this.debitCreditCode.equals(that.getDebitCreditCode()))
          && ((this.merchantName == null) ? (that.getMerchantName() == null) : this.merchantName.equals(that.getMerchantName()))
          && ((this.merchantLocation == null) ? (that.getMerchantLocation() == null) : this.merchantLocation.equals(that.getMerchantLocation()))
          && ((this.merchantCountry == null) ? (that.getMerchantCountry() == null) : this.merchantCountry.equals(that.getMerchantCountry()))
          && (this.amountTrx.equals(that.getAmountTrx()))
          && ((this.amountBilling == null) ? (that.getAmountBilling() == null) : this.amountBilling.equals(that.getAmountBilling()))
          && (this.trxDate.equals(that.getTrxDate()))
          && (this.bookingState.equals(that.getBookingState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. For rowSortNr = 5 the first steps give 1 * 1000003 = 1000003,
    // then 1000003 ^ 5 = 1000006. A null field adds 0. The fields used here must stay the same as
    // those in equals so equal objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rowSortNr;
    h$ *= 1000003;
    h$ ^= debitCreditCode.hashCode();
    h$ *= 1000003;
    h$ ^= (merchantName == null) ? 0 : merchantName.hashCode();
    h$ *= 1000003;
    h$ ^= (merchantLocation == null) ? 0 : merchantLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (merchantCountry == null) ? 0 : merchantCountry.hashCode();
    h$ *= 1000003;
    h$ ^= amountTrx.hashCode();
    h$ *= 1000003;
    h$ ^= (amountBilling == null) ? 0 : amountBilling.hashCode();
    h$ *= 1000003;
    h$ ^= trxDate.hashCode();
    h$ *= 1000003;
    h$ ^= bookingState.hashCode();
    return h$;
  }

  static final class Builder extends DebitCardTransaction.Builder {
    /**
     * Boxed so build can tell a never-set value (null) from a real 0.
     */
    private Integer rowSortNr;
    private EWDebitCreditCodeEnum debitCreditCode;
    /**
     * Optional fields carry no null check in their setters or in build.
     */
    private String merchantName;
    private String merchantLocation;
    private String merchantCountry;
    private AmountTrx amountTrx;
    private AmountBilling amountBilling;
    private String trxDate;
    private EWBookingStateEnum bookingState;
    Builder() {
    }
    @Override
    public DebitCardTransaction.Builder setRowSortNr(int rowSortNr) {
      // Autoboxes the int; a second call overwrites the first value.
      this.rowSortNr = rowSortNr;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setDebitCreditCode(EWDebitCreditCodeEnum debitCreditCode) {
      // Required properties fail fast here with a NullPointerException naming the property, before
      // build is ever called.
      if (debitCreditCode == null) {
        throw new NullPointerException("Null debitCreditCode");
      }
      this.debitCreditCode = debitCreditCode;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setMerchantName(String merchantName) {

      // Null is accepted and gives the same result as never calling this setter.
      this.merchantName = merchantName;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setMerchantLocation(String merchantLocation) {

      this.merchantLocation = merchantLocation;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setMerchantCountry(String merchantCountry) {

      this.merchantCountry = merchantCountry;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setAmountTrx(AmountTrx amountTrx) {
      if (amountTrx == null) {
        throw new NullPointerException("Null amountTrx");
      }
      this.amountTrx = amountTrx;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setAmountBilling(AmountBilling amountBilling) {

      this.amountBilling = amountBilling;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setTrxDate(String trxDate) {
      if (trxDate == null) {
        throw new NullPointerException("Null trxDate");
      }
      this.trxDate = trxDate;
      return this;
    }
    @Override
    public DebitCardTransaction.Builder setBookingState(EWBookingStateEnum bookingState) {
      if (bookingState == null) {
        throw new NullPointerException("Null bookingState");
      }
      this.bookingState = bookingState;
      return this;
    }
    @Override
    public DebitCardTransaction build() {
      // Collects every unset required property before failing, each name with a leading space. If
      // rowSortNr and trxDate were never set, the message reads "Missing required properties:
      // rowSortNr trxDate".
      String missing = "";
      if (this.rowSortNr == null) {
        missing += " rowSortNr";
      }
      if (this.debitCreditCode == null) {
        missing += " debitCreditCode";
      }
      if (this.amountTrx == null) {
        missing += " amountTrx";
      }
      if (this.trxDate == null) {
        missing += " trxDate";
      }
      if (this.bookingState == null) {
        missing += " bookingState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing rowSortNr cannot throw here because the check above rejected null. The Builder
      // keeps its values, so build can be called again to get an equal object, and later setter
      // calls do not alter objects already built.
      return new AutoValue_DebitCardTransaction(
          this.rowSortNr,
          this.debitCreditCode,
          this.merchantName,
          this.merchantLocation,
          this.merchantCountry,
          this.amountTrx,
          this.amountBilling,
          this.trxDate,
          this.bookingState);
    }
  }

}
