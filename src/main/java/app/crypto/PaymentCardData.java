/*
 * Holds a card's type, PAN and birth date as char arrays for Jackson to serialize. The constructor
 * and getters copy the arrays, and execute wipes the copies this object holds.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PaymentCardData implements Runnable2 {
    @JsonProperty("type")
    private final CardType type;
    @JsonProperty("pan")
    private final char[] pan;
    @JsonProperty("birthDate")
    private final char[] birthDate;

    public PaymentCardData(CardType type, char[] pan, char[] birthDate) {
        this.type = type;
        // A null pan or birthDate throws NullPointerException here.
        this.pan = pan.clone();
        this.birthDate = birthDate.clone();
    }

    @JsonProperty("pan")
    public char[] getPan() {
        return pan.clone();
    }

    @JsonProperty("birthDate")
    public char[] getBirthDate() {
        return birthDate.clone();
    }

    @JsonProperty("type")
    public CardType getType() {
        return type;
    }

    @Override
    public void execute() {
        // Copies already returned by the getters are not wiped.
        ByteArrays.wipe(pan);
        ByteArrays.wipe(birthDate);
    }
}
