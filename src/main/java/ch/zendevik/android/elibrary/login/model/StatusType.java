/*
 * Kinds of status message, with NONE for no status next to success, info and error.
 */
package ch.zendevik.android.elibrary.login.model;

public enum StatusType {
    SUCCESS,
    INFO,
    ERROR,
    NONE
}
