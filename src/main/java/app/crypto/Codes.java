package app.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The codes of an entry's origin, as a record lists them.
 */
public final class Codes {
    private final List<String> values;

    private Codes(List<String> values) {
        this.values = values;
    }

    public static Codes create(List<String> values) {
        return new Codes(Collections.unmodifiableList(new ArrayList<>(values)));
    }
}
