package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The media type of a request's payload: serialized card data (JSON) or a plain named value such as a token.
 */
public enum ContentType {
    DEFAULT("application/json"),
    NAMED("text/plain");

    private final String mimeType;

    ContentType(String mimeType) {
        this.mimeType = mimeType;
    }

    @JsonValue
    public String getMimeType() {
        return mimeType;
    }

    @JsonCreator
    public static ContentType of(String mimeType) {
        for (ContentType type : values()) {
            if (type.mimeType.equals(mimeType)) {
                return type;
            }
        }
        throw new IllegalArgumentException("unknown content type " + mimeType);
    }
}
