package app.crypto;

import java.security.Key;

/**
 * The key exchange of a card session (SessionKeys.open): the plan's seed, signature flags and digest result with the session's
 * values and its two derived secrets. It is packed, under a hidden name, into the cipher and verification keys.
 */
public class CryptoHandshake {
    private final Key authSeed;
    private final BitField<Signature> signatures;
    private final DeltaProxy proxy;
    private final byte[] sessionKey;
    private final byte[] macKey;
    private final DigestResult digestResult;

    public CryptoHandshake(Key authSeed, BitField<Signature> signatures, DeltaProxy proxy, byte[] sessionKey, byte[] macKey,
                           DigestResult digestResult) {
        this.authSeed = authSeed;
        this.signatures = signatures;
        this.proxy = proxy;
        this.sessionKey = sessionKey;
        this.macKey = macKey;
        this.digestResult = digestResult;
    }

    public static class PackedResult {
        public final byte[] cipherKey;
        public final byte[] verifyKey;

        public PackedResult(byte[] cipherKey, byte[] verifyKey) {
            this.cipherKey = cipherKey;
            this.verifyKey = verifyKey;
        }
    }
}
