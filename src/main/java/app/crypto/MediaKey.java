package app.crypto;

/**
 * A content type ("type/subtype") that heads the bytes of a response body.
 */
public class MediaKey implements EnvelopeHeader {
    private final String type;

    private MediaKey(String type) {
        this.type = type;
    }

    public static MediaKey fromString(String type) {
        return new MediaKey(type);
    }

    @Override
    public String getType() {
        return type;
    }
}
