/*
 * Enumerates three card networks as plain constants with no attached data or behaviour.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum CardNetwork {

    MASTERCARD,
    VISA,
    WISE
}
