/*
 * Enumerates three unlock methods, fingerprint, PIN and local, as plain constants.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum UnlockMethod {

    FINGERPRINT, PIN, LOCAL
}
