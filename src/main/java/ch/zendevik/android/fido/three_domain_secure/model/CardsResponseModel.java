/*
 * Jackson model wrapping a list of CardModel under the key "cards". Instances are built through a
 * native @JsonCreator factory because the constructor is private.
 */
package ch.zendevik.android.fido.three_domain_secure.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Other top-level keys in the response are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardsResponseModel {

  @JsonProperty("cards")
  List<CardModel> cards;

  static {
      System.loadLibrary("mfjava");
  }

  private CardsResponseModel(List<CardModel> cards) {
      this.cards = cards;
  }

  public native List<CardModel> getCards();

  /**
   * Receives the parsed "cards" array; each element is built through CardModel.create.
   */
  @JsonCreator
  public static native CardsResponseModel create(@JsonProperty("cards") List<CardModel> cards);
}
