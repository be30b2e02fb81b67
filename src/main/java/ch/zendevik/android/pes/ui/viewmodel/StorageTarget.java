/*
 * Enumerates the two storage targets, WALLET and TOKEN, as plain constants.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum StorageTarget {

    WALLET,
    TOKEN
}
