package ch.zendevik.android.elibrary.login.controller;

/**
 * Receives the outcome of one login run: success with the user id, or cancellation.
 */
public interface LoginCallback {

    /**
     * Called when login was successful
     */
    void onSuccess(String elibUserId);

    /**
     * Called when user cancelled login process
     */
    void onCancelled();
}
