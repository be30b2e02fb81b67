/*
 * Pairs a title with per-key label text; describe returns a key's label, or null when the key has
 * none.
 */
package app.crypto;

import java.util.Collections;
import java.util.Map;

public class TitledLabels implements Describable{
    private final String title;
    private final Map<TagKey, String> labels;

    public TitledLabels(String title, Map<TagKey, String> labels) {
        this.title = title;
        // Wraps the given map as a read-only view rather than copying it, so later changes the
        // caller makes still show through.
        this.labels = Collections.unmodifiableMap(labels);
    }

    @Override
    public String describe(TagKey key) {
        return labels.get(key);
    }

    @Override
    public String title() {
        return title;
    }
}
