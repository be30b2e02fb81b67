/*
 * Immutable holder for a card's expiry date and last digits, which Jackson builds through the
 * annotated constructor from the JSON fields expDate and lastDigits.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Card expiry date and last digits.
 *
 */
public class CardSummary {

    private final String expDate;
    private final String lastDigits;

    /**
     * Nothing is checked here, so both values are stored exactly as the JSON supplied them.
     */
    @JsonCreator
    public CardSummary(
            @JsonProperty("expDate") String expDate,
            @JsonProperty("lastDigits") String lastDigits) {

        this.expDate = expDate;
        this.lastDigits = lastDigits;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getLastDigits() {
        return lastDigits;
    }

}
