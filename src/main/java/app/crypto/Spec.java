package app.crypto;

import java.util.List;

/**
 * A specification made of the specifications of its parts.
 */
public class Spec {
    private final List<Spec> parts;

    public Spec(List<Spec> parts) {
        this.parts = parts;
    }

    public List<Spec> getParts() {
        return parts;
    }
}
