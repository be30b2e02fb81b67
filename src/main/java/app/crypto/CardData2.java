package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

/***
 * Card data holder.
 */
public class CardData2 implements Runnable2 {

  @JsonProperty("pan")
  private final char[] pan;

  @JsonProperty("type")
  private final CardType type;

  @JsonProperty("expDate")
  private final char[] expDate;

  /**
   * creates a new instance.
   * @param type card type
   * @param pan pan
   * @param expDate expiration date
   */
  public CardData2(CardType type, char[] pan, char[] expDate) {
    this.type = type;
    this.pan = pan.clone();
    this.expDate = expDate.clone();
  }

  /**
   * Return PAN (a copy of the private data).
   * @return pan
   */
  @JsonProperty("pan")
  public char[] getPan() {
    return pan.clone();
  }

  /**
   * Wipes the held PAN and expiration date.
   */
  @Override
  public void execute() {
    ByteArrays.wipe(pan);
    ByteArrays.wipe(expDate);
  }

  /**
   * Return card expiration date (a copy of the private data).
   * @return expiration date
   */
  @JsonProperty("expDate")
  public char[] getExpDate() {
    return expDate.clone();
  }

  /**
   * Card type.
   * @return type
   */
  @JsonProperty("type")
  public CardType getType() {
    return type;
  }
}
