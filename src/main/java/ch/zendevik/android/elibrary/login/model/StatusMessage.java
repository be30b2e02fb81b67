/*
 * Serializable, immutable pair of a StatusType and the text to show, both fixed in the
 * constructor; neither is checked, so either may be null.
 */
package ch.zendevik.android.elibrary.login.model;

import java.io.Serializable;

public class StatusMessage implements Serializable {

    private StatusType statusType;
    private String statusText;

    static {
        System.loadLibrary("mfjava");
    }

    public StatusMessage(StatusType statusType, String statusText) {
        this.statusType = statusType;
        this.statusText = statusText;
    }

    public String getStatusText() {
        return statusText;
    }

    public StatusType getStatusType() {
        return statusType;
    }
}
