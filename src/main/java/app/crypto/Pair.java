/*
 * Immutable holder of two strings, returned in constructor order by getFirst and getSecond.
 */
package app.crypto;

public class Pair {

    private final String secretKey;
    private final String authTag;

    public Pair(String secretKey, String authTag) {
        this.secretKey = secretKey;
        this.authTag = authTag;
    }

    public String getFirst() {
        return secretKey;
    }

    public String getSecond() {
        return authTag;
    }
}
