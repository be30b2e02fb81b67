package app.crypto;

/**
 * A stored token's status (ReaderState's location), from the server's token status (RequestConverter's TokenStatus);
 * its row keeps the constant's name.
 */
public enum AuthMethod {
    ONE,
    TWO,
    THREE,
    FOUR;

    public String getUrl() {
        return name();
    }
}
