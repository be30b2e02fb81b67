/*
 * Pairs an option id with a secret value kept as a char array, so the value can be wiped in place;
 * execute performs the wipe.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ID&amp;V option with a value that can be wiped.
 */
public class IdvOption implements Wipeable {

    private final String optionId;
    private final char[] valueChars;

    @JsonCreator
    public IdvOption(
            @JsonProperty("idvOptionId") String optionId,
            @JsonProperty("value") char[] valueChars
    ) {
        this.optionId = optionId;
        this.valueChars = ByteArrays.copyChars(valueChars);
    }

    @JsonProperty("idvOptionId")
    public String getIdvOptionId() {
        return optionId;
    }

    @Override
    public void execute() {
        // After this call the stored array holds wiped contents, so getValue returns a clone of
        // the wiped data.
        ByteArrays.wipe(valueChars);
    }

    @JsonProperty("value")
    public char[] getValue() {
        // Returns a clone, so callers cannot change the stored array. A clone taken before execute
        // keeps its contents after the wipe.
        return valueChars.clone();
    }
}
