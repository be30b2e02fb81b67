/*
 * Holds a card's expiry date and last digits as plain strings, which Jackson reads and writes
 * under the JSON keys expDate and lastDigits. Both fields stay null until set.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CardInfo2 {
    @JsonProperty("expDate")
    private String expDate;
    @JsonProperty("lastDigits")
    private String lastDigits;

    @JsonProperty("expDate")
    public String getExpDate() {
        return expDate;
    }

    @JsonProperty("expDate")
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

   @JsonProperty("lastDigits")
    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    @JsonProperty("lastDigits")
    public String getLastDigits() {
        return lastDigits;
    }
}
