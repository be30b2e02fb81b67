package app.crypto;

/**
 * A payment session's terminal data: present or not, and read with the terminal's ephemeral key
 * (CardValidator).
 */
public interface DeltaSession {

    Maybe<DeltaProxy> delta();

    DeltaProxy deltaFor(byte[] ephemeralPublicKey);
}
