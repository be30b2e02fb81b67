/*
 * Callback interface with a single method that receives one boolean, payloadIsValid.
 */
package ch.zendevik.android.fido.ui.helpers;

public interface AuthResultListener {
    void onAuthResult(final boolean payloadIsValid);
}
