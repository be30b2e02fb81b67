/*
 * Holds a remote message's string key-value data as a read-only view.
 */
package com.dramevik.wa.api.push;

import java.util.Collections;
import java.util.Map;

public class WaRemoteMessage {

    private final Map<String, String> data;

    public WaRemoteMessage(final Map<String, String> data) {
        // A view, not a copy: later changes to the caller's map show through getData().
        this.data = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getData() {
        return data;
    }

}
