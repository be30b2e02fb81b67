package com.mivetix.android.framework.account.model;

import java.util.Collections;
import java.util.List;

/**
 * Result of a booking request: success, or the errors the server lists.
 */
public class ResponseStatus {

    private List<String> errors = Collections.emptyList();
    private boolean success;

    public List<String> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return success;
    }
}
