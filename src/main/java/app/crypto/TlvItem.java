package app.crypto;

/**
 * An item of a Chain, with the step it takes on a DeltaPatch and the node a match gives; Chain reaches their members
 * only under hidden names.
 */
public class TlvItem {

    public static class TlvStep {
    }

    public static class TlvNode {
    }
}
