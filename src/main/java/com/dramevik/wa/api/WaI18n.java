package com.dramevik.wa.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A text in several languages, keyed by language code.
 */
public class WaI18n {

    private final Map<String, String> values;

    public WaI18n(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, String> getValues() {
        return values;
    }
}
