/*
 * Declares one operation that turns a StateMachine into a byte array.
 */
package app.crypto;

public interface BlockTransformer {
    byte[] transform(StateMachine deployableCode);
}
