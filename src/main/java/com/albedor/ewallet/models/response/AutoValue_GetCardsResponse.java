/*
 * Carries a card list, an int count, a response code and an optional error message as a value
 * object. The object is filled through the nested Builder and read through getters whose
 * @JsonProperty names fix the JSON keys. build requires the list, the count and the code, and
 * errorMessage is the only field that may be null. equals, hashCode and toString all use the same
 * four fields.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_GetCardsResponse extends GetCardsResponse {

  /**
   * Holds the list reference the Builder was given; build rejects an unset list, but an empty list
   * passes.
   */
  private final List<CardData> cardList;
  private final int noOfCardsToRegisterUntilMax;
  private final EWResponseCodeEnum responseCode;
  private final String errorMessage;

  /**
   * Private, so objects are created only by Builder.build after its required-property check.
   */
  private AutoValue_GetCardsResponse(
      List<CardData> cardList,
      int noOfCardsToRegisterUntilMax,
      EWResponseCodeEnum responseCode,
      @Nullable String errorMessage) {
    this.cardList = cardList;
    this.noOfCardsToRegisterUntilMax = noOfCardsToRegisterUntilMax;
    this.responseCode = responseCode;
    this.errorMessage = errorMessage;
  }

  @JsonProperty("cardList")
  @Override
  public List<CardData> getCardList() {
    return cardList;
  }

  @JsonProperty("noOfCardsToRegisterUntilMax")
  @Override
  public int getNoOfCardsToRegisterUntilMax() {
    return noOfCardsToRegisterUntilMax;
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
    return "GetCardsResponse{"
        + "cardList=" + cardList + ", "
        + "noOfCardsToRegisterUntilMax=" + noOfCardsToRegisterUntilMax + ", "
        + "responseCode=" + responseCode + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GetCardsResponse through its getters, so another subclass with equal values
    // compares equal; the list comparison follows the List.equals element-by-element rule.
    if (o instanceof GetCardsResponse) {
      GetCardsResponse that = (GetCardsResponse) o;
      return (this.cardList.equals(that.getCardList()))
          && (this.noOfCardsToRegisterUntilMax == that.getNoOfCardsToRegisterUntilMax())
          && (this.responseCode.equals(that.getResponseCode()))
          && ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash. An empty cardList has
    // List hash 1, so the first steps give 1000003 and then 1000003 ^ 1 = 1000002. A null
    // errorMessage adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardList.hashCode();
    h$ *= 1000003;
    h$ ^= noOfCardsToRegisterUntilMax;
    h$ *= 1000003;
    h$ ^= responseCode.hashCode();
    h$ *= 1000003;
    h$ ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
    return h$;
  }

  static final class Builder extends GetCardsResponse.Builder {
    private List<CardData> cardList;
    /**
     * Boxed so build can detect a count that was never set, as distinct from 0.
     */
    private Integer noOfCardsToRegisterUntilMax;
    private EWResponseCodeEnum responseCode;
    private String errorMessage;
    Builder() {
    }
    @Override
    public GetCardsResponse.Builder setCardList(List<CardData> cardList) {
      // Required properties throw at once on null, naming the property.
      if (cardList == null) {
        throw new NullPointerException("Null cardList");
      }
      this.cardList = cardList;
      return this;
    }
    @Override
    public GetCardsResponse.Builder setNoOfCardsToRegisterUntilMax(int noOfCardsToRegisterUntilMax) {
      this.noOfCardsToRegisterUntilMax = noOfCardsToRegisterUntilMax;
      return this;
    }
    @Override
    public GetCardsResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
      if (responseCode == null) {
        throw new NullPointerException("Null responseCode");
      }
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public GetCardsResponse.Builder setErrorMessage(String errorMessage) {

      // Null is allowed and matches never setting the message.
      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public GetCardsResponse build() {
      // Lists every unset required property. With nothing set, the message reads "Missing required
      // properties: cardList noOfCardsToRegisterUntilMax responseCode".
      String missing = "";
      if (this.cardList == null) {
        missing += " cardList";
      }
      if (this.noOfCardsToRegisterUntilMax == null) {
        missing += " noOfCardsToRegisterUntilMax";
      }
      if (this.responseCode == null) {
        missing += " responseCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetCardsResponse(
          this.cardList,
          this.noOfCardsToRegisterUntilMax,
          this.responseCode,
          this.errorMessage);
    }
  }

}
