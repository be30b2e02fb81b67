/*
 * Holds a logout message and reason; both start as empty strings and have no setters.
 */
package com.mivetix.android.framework.model.account;

public class Logout {

    private String message;
    private String reason;

    public Logout() {
        message = "";
        reason = "";
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }
}
