/*
 * Pairs a byte key pair with key material so that both can be destroyed in one call.
 */
package app.crypto;

public class DestroyablePair implements Runnable2 {
    private final ByteKeyPair first;
    private final KeyMaterial2 second;

    public DestroyablePair(ByteKeyPair first, KeyMaterial2 second) {
        this.first = first;
        this.second = second;
    }

    public KeyMaterial2 getSecond() {
        return second;
    }

    public ByteKeyPair getFirst() {
        return first;
    }

    @Override
    public void execute() {
        // The first is executed before the second; if it throws, the second is not executed.
        first.execute();
        second.execute();
    }
}
