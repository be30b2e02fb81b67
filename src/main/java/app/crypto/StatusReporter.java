package app.crypto;

/**
 * Single-method callback for status text, so a lambda can implement it.
 */
public interface StatusReporter {

    /**
     * Report status message.
     */
    void reportStatus(String status);

}
