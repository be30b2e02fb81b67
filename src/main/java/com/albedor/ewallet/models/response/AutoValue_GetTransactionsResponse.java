/*
 * Carries an optional available amount, optional debit and credit transaction lists, a required
 * response code and an optional error message. The object is built through the nested Builder and
 * read through getters whose @JsonProperty names fix the JSON keys. Only responseCode is checked
 * by build. A Builder given just a code therefore yields an object with four null fields. equals,
 * hashCode and toString handle each of those fields with explicit null checks.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_GetTransactionsResponse extends GetTransactionsResponse {

  /**
   * Boxed so an absent amount (null) stays distinct from 0.0. equals relies on Double.equals,
   * under which NaN equals NaN and 0.0 differs from -0.0.
   */
  private final Double amountAvailable;
  /**
   * Either list may be null. A null list and an empty list differ for equals and hashCode, and
   * toString prints "null" for the former.
   */
  private final List<DebitCardTransaction> debitCardTransactionList;
  private final List<CreditCardTransaction> creditCardTransactionList;
  private final EWResponseCodeEnum responseCode;
  private final String errorMessage;

  /**
   * Private, so objects are created only by Builder.build once responseCode is known to be set.
   */
  private AutoValue_GetTransactionsResponse(
      @Nullable Double amountAvailable,
      @Nullable List<DebitCardTransaction> debitCardTransactionList,
      @Nullable List<CreditCardTransaction> creditCardTransactionList,
      EWResponseCodeEnum responseCode,
      @Nullable String errorMessage) {
    this.amountAvailable = amountAvailable;
    this.debitCardTransactionList = debitCardTransactionList;
    this.creditCardTransactionList = creditCardTransactionList;
    this.responseCode = responseCode;
    this.errorMessage = errorMessage;
  }

  @JsonProperty("amountAvailable")
  @Nullable
  @Override
  public Double getAmountAvailable() {
    return amountAvailable;
  }

  @JsonProperty("debitCardTransactionList")
  @Nullable
  @Override
  public List<DebitCardTransaction> getDebitCardTransactionList() {
    return debitCardTransactionList;
  }

  @JsonProperty("creditCardTransactionList")
  @Nullable
  @Override
  public List<CreditCardTransaction> getCreditCardTransactionList() {
    return creditCardTransactionList;
  }

  @JsonProperty("responseCode")
  @Override
  public EWResponseCodeEnum getResponseCode() {
    return responseCode;
  }

  @JsonProperty("errorMessage")
  @Nullable
  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    return "GetTransactionsResponse{"
        + "amountAvailable=" + amountAvailable + ", "
        + "debitCardTransactionList=" + debitCardTransactionList + ", "
        + "creditCardTransactionList=" + creditCardTransactionList + ", "
        + "responseCode=" + responseCode + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetTransactionsResponse) {
      GetTransactionsResponse that = (GetTransactionsResponse) o;
      // Every field except responseCode goes through a null-aware comparison. Two objects with all
      // optional fields null are equal when their codes match.
      return ((this.amountAvailable == null) ? (that.getAmountAvailable() == null) : this.amountAvailable.equals(that.getAmountAvailable()))
          && ((this.debitCardTransactionList == null) ? (that.getDebitCardTransactionList() == null) : this.debitCardTransactionList.equals(that.getDebitCardTransactionList()))
          && ((this.creditCardTransactionList == null) ? (that.getCreditCardTransactionList() == null) : this.creditCardTransactionList.equals(that.getCreditCardTransactionList()))
          && (this.responseCode.equals(that.getResponseCode()))
          && ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null amount adds 0, so with amountAvailable null the first steps give 1 * 1000003 ^ 0 =
    // 1000003. Each later field repeats the multiply-by-1000003 and XOR step.
    h$ ^= (amountAvailable == null) ? 0 : amountAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= (debitCardTransactionList == null) ? 0 : debitCardTransactionList.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCardTransactionList == null) ? 0 : creditCardTransactionList.hashCode();
    h$ *= 1000003;
    h$ ^= responseCode.hashCode();
    h$ *= 1000003;
    h$ ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
    return h$;
  }

  static final class Builder extends GetTransactionsResponse.Builder {
    private Double amountAvailable;
    private List<DebitCardTransaction> debitCardTransactionList;
    private List<CreditCardTransaction> creditCardTransactionList;
    private EWResponseCodeEnum responseCode;
    private String errorMessage;
    Builder() {
    }
    @Override
    public GetTransactionsResponse.Builder setAmountAvailable(Double amountAvailable) {

      this.amountAvailable = amountAvailable;
      return this;
    }
    @Override
    public GetTransactionsResponse.Builder setDebitCardTransactionList(List<DebitCardTransaction> debitCardTransactionList) {

      this.debitCardTransactionList = debitCardTransactionList;
      return this;
    }
    @Override
    public GetTransactionsResponse.Builder setCreditCardTransactionList(List<CreditCardTransaction> creditCardTransactionList) {

      this.creditCardTransactionList = creditCardTransactionList;
      return this;
    }
    @Override
    public GetTransactionsResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
      // The only required property, so the only setter here that throws on null.
      if (responseCode == null) {
        throw new NullPointerException("Null responseCode");
      }
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public GetTransactionsResponse.Builder setErrorMessage(String errorMessage) {

      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public GetTransactionsResponse build() {
      // With responseCode unset the message reads "Missing required properties: responseCode"; no
      // other property can appear.
      String missing = "";
      if (this.responseCode == null) {
        missing += " responseCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder keeps its values, so repeated build calls give equal, separate objects.
      return new AutoValue_GetTransactionsResponse(
          this.amountAvailable,
          this.debitCardTransactionList,
          this.creditCardTransactionList,
          this.responseCode,
          this.errorMessage);
    }
  }

}
