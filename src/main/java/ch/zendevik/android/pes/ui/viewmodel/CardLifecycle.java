/*
 * Enumerates four lifecycle states, INACTIVE through TERMINATED, as plain constants with no fields
 * or methods.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum CardLifecycle {
    INACTIVE,
    ACTIVE,
    SUSPENDED,
    TERMINATED
}
