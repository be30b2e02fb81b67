/*
 * Holds an anchor, a name and a ValueBox metric. All three are set once in the constructor and
 * returned as given by the getters.
 */
package app.crypto;

public class Slot {
    private final Anchor anchor;
    private final String name;
    private final ValueBox metric;

    public Slot(Anchor anchor, String name, ValueBox metric) {
        this.anchor = anchor;
        this.name = name;
        this.metric = metric;
    }

    public ValueBox getMetric() {
        return metric;
    }

    public String getName() {
        return name;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
