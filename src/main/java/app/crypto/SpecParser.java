package app.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a specification from its text: the comma-separated items are its parts, an item without commas is a leaf.
 */
public final class SpecParser {

    private SpecParser() {
    }

    public static Spec parse(String text) {
        if (text.indexOf(',') < 0) {
            return new Spec(Collections.<Spec>emptyList());
        }
        List<Spec> parts = new ArrayList<>();
        for (String item : text.split(",")) {
            parts.add(parse(item.trim()));
        }
        return new Spec(Collections.unmodifiableList(parts));
    }
}
