package app.crypto;

/**
 * Reads a sync request's salt (SyncRequestBuilder's); its member goes under a hidden name.
 */
public final class SaltReader {

    private SaltReader() {
    }
}
