/*
 * Declares a readiness check, per-feature checks, and opening a session that returns a Counter.
 */
package app.crypto;

public interface KeyManager {

    boolean isReady();

    boolean isEnabled(String feature);

    boolean isValid(String feature);

    Counter openSession(String feature);

}
