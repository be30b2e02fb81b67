/*
 * Carries a TWINT transaction list, a response code and an optional error message as a value
 * object. The object is built through the nested Builder and read through getters whose
 * @JsonProperty names fix the JSON keys. build requires the list and the code, leaving
 * errorMessage as the only nullable field. equals, hashCode and toString all read the same three
 * fields.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_GetTwintTransactionsResponse extends GetTwintTransactionsResponse {

  /**
   * Holds the list reference given to the Builder; an empty list passes the build check, and only
   * an unset list fails it.
   */
  private final List<TwintTransaction> twintTransactionList;
  private final EWResponseCodeEnum responseCode;
  private final String errorMessage;

  private AutoValue_GetTwintTransactionsResponse(
      List<TwintTransaction> twintTransactionList,
      EWResponseCodeEnum responseCode,
      @Nullable String errorMessage) {
    this.twintTransactionList = twintTransactionList;
    this.responseCode = responseCode;
    this.errorMessage = errorMessage;
  }

  @JsonProperty("twintTransactionList")
  @Override
  public List<TwintTransaction> getTwintTransactionList() {
    return twintTransactionList;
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
    return "GetTwintTransactionsResponse{"
        + "twintTransactionList=" + twintTransactionList + ", "
        + "responseCode=" + responseCode + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetTwintTransactionsResponse) {
      GetTwintTransactionsResponse that = (GetTwintTransactionsResponse) o;
      // Accepts any GetTwintTransactionsResponse through its getters, so another subclass with
      // equal values compares equal. The list and code are compared without null checks because
      // build guarantees both.
      return (this.twintTransactionList.equals(that.getTwintTransactionList()))
          && (this.responseCode.equals(that.getResponseCode()))
          && ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty list has List hash 1, so the first steps give 1000003 and then 1000003 ^ 1 =
    // 1000002. A null errorMessage adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= twintTransactionList.hashCode();
    h$ *= 1000003;
    h$ ^= responseCode.hashCode();
    h$ *= 1000003;
    h$ ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
    return h$;
  }

  static final class Builder extends GetTwintTransactionsResponse.Builder {
    private List<TwintTransaction> twintTransactionList;
    private EWResponseCodeEnum responseCode;
    private String errorMessage;
    Builder() {
    }
    @Override
    public GetTwintTransactionsResponse.Builder setTwintTransactionList(List<TwintTransaction> twintTransactionList) {
      // Fails fast on null, naming the property, before build is reached.
      if (twintTransactionList == null) {
        throw new NullPointerException("Null twintTransactionList");
      }
      this.twintTransactionList = twintTransactionList;
      return this;
    }
    @Override
    public GetTwintTransactionsResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
      if (responseCode == null) {
        throw new NullPointerException("Null responseCode");
      }
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public GetTwintTransactionsResponse.Builder setErrorMessage(String errorMessage) {

      // Optional: null is kept as is.
      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public GetTwintTransactionsResponse build() {
      // Gathers the unset required names before throwing. With neither set, the message reads
      // "Missing required properties: twintTransactionList responseCode".
      String missing = "";
      if (this.twintTransactionList == null) {
        missing += " twintTransactionList";
      }
      if (this.responseCode == null) {
        missing += " responseCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetTwintTransactionsResponse(
          this.twintTransactionList,
          this.responseCode,
          this.errorMessage);
    }
  }

}
