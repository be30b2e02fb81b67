package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CardSummary {
    private final String lastDigits;
    private final String expDate;

    @JsonCreator
    public CardSummary(@JsonProperty("lastDigits") String lastDigits,
                       @JsonProperty("expDate") String expDate) {
        this.lastDigits = lastDigits;
        this.expDate = expDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getLastDigits() {
        return lastDigits;
    }
}
