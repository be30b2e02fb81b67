/*
 * Delivers a registration outcome as event, data, message and status code.
 */
package ch.zendevik.android.fidolib.client;

public interface RegistrationCallback {
    void onResult(String event, String data, String message, int statusCode);
}
