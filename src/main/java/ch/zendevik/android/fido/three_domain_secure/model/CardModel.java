/*
 * Jackson model for one card with four string fields. Instances are built only through a static
 * native @JsonCreator factory, because the constructor is private. The JSON keys differ from the
 * field names.
 */
package ch.zendevik.android.fido.three_domain_secure.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardModel {

  /**
   * For example, JSON key "cardAccountRefNbr" maps to cardAccountNumber and "cardHolderName" maps
   * to cardHolder; the other two keys match their field names.
   */
  @JsonProperty("cardAccountRefNbr")
  String cardAccountNumber;

  @JsonProperty("cardHolderName")
  String cardHolder;

  @JsonProperty("cardNumber")
  String cardNumber;

  @JsonProperty("cardType")
  String cardType;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Private, so code outside this class must go through create.
   */
  private CardModel(String cardAccountNumber, String cardHolder, String cardNumber, String cardType) {
    this.cardAccountNumber = cardAccountNumber;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
  }

  public native String getCardAccountNumber();

  public native String getCardHolder();

  public native String getCardNumber();

  public native String getCardType();

  /**
   * Jackson calls this with each parameter taken from the same JSON key as its field, so the keys
   * here and on the fields must stay in step.
   */
  @JsonCreator
  public static native CardModel create(@JsonProperty("cardAccountRefNbr") String cardAccountNumber,
                                        @JsonProperty("cardHolderName") String cardHolder,
                                        @JsonProperty("cardNumber") String cardNumber,
                                        @JsonProperty("cardType") String cardType);
}
