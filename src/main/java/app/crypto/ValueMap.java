/*
 * Holds a string-to-string map by reference, and getValues returns that same map object.
 */
package app.crypto;

import java.util.Map;

public class ValueMap {
    private Map<String, String> values;

    public ValueMap(Map<String, String> values) {
        this.values = values;
    }

    public Map<String, String> getValues() {
        return values;
    }

}
