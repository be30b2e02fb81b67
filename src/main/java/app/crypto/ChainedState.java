/*
 * Extends StateMachine with the given boolean state and keeps one EcPointValue node in a public
 * field, alongside static counters and constant getters shared by all instances.
 */
package app.crypto;

public class ChainedState extends StateMachine {
    public EcPointValue node;

    public ChainedState(boolean state, EcPointValue point) {
        super(state);
        node = point;
    }

    public EcPointValue getNode() { return node; }

    public static int shift = 1;
    public static int width = 34;
    public static int count;
    public static int depth = 2;
    public static int getSpan() { return 49; }
    public static int getUnit() { return 1; }
    public static int getPair() { return 2; }
}
