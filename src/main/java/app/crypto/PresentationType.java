package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How a requested token is to be presented, as the server names it.
 */
public final class PresentationType {
    private final String value;

    @JsonCreator
    public PresentationType(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }
}
