package app.crypto;

/**
 * A stored token's checksum, as ReportMapper stores it; RequestConverter sets none.
 */
public class Checksum {
    private final String hash;

    public Checksum(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
