/*
 * Extends FidoEUser with a list of cards under the JSON key "cardList". It can be built from an
 * existing FidoEUser plus a list, or by Jackson through a native @JsonCreator taking the four user
 * keys and the list.
 */
package ch.zendevik.android.fido.three_domain_secure.model;

import ch.zendevik.android.fido.model.FidoEUser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TdsUser extends FidoEUser {
  @JsonProperty("cardList")
  private List<CardModel> cardList;

  static {
      System.loadLibrary("mfjava");
  }

  /**
   * Copies four values from fidoEUser into the superclass, so a null fidoEUser throws
   * NullPointerException; cardList is stored as passed.
   */
  public TdsUser(FidoEUser fidoEUser, List<CardModel> cardList) {
      super(fidoEUser.getEtn(), fidoEUser.geteFUserID(), fidoEUser.getUsername(), fidoEUser.geteUserOid());
      this.cardList = cardList;
  }

  public native List<CardModel> getCardList();

  /**
   * Maps keys "etn", "efuserid", "username", "eUserOid" and "cardList"; note the lowercase
   * "efuserid" against the getter geteFUserID.
   */
  @JsonCreator
  public static native TdsUser create(@JsonProperty("etn") String etn,
                                      @JsonProperty("efuserid") String efUserId,
                                      @JsonProperty("username") String username,
                                      @JsonProperty("eUserOid") String eUserOid,
                                      @JsonProperty("cardList") List<CardModel> cardList);
}
