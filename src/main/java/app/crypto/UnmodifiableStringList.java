/*
 * Keeps a read-only list of strings and turns them into a Spec on demand by parsing each string in
 * order.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UnmodifiableStringList extends Object implements SpecSource {

    private static final String EMPTY = "";

    private final List<String> values;

    public UnmodifiableStringList(final String[] values) {
        super();
        Checks.checkNotNull(values);
        // Arrays.asList wraps the caller's array without copying it, so later writes to that array
        // show through the read-only view.
        this.values = Collections.unmodifiableList(Arrays.asList(values));
        Object[] args = new Object[1];
        args[0] = Arrays.toString(values);
    }

    @Override
    public Spec getSpec() {
        final List<Spec> specs = new ArrayList<>();
        for (final String value : values) {
            // Parsing runs again on every getSpec call, so each call builds a new Spec.
            specs.add(SpecParser.parse(value));
        }
        Object[] args = new Object[1];
        args[0] = Arrays.toString(specs.toArray());
        return new Spec(Collections.unmodifiableList(specs));
    }
}
