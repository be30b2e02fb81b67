package app.crypto;

import java.security.Key;
import java.util.Set;

/**
 * The key exchange of a card session (SessionKeys.open): the plan's seed, flags and digest result with the session's
 * values and its two derived secrets. It is packed, under a hidden name, into the cipher and verification keys.
 */
public class CryptoHandshake {
    private final Key authSeed;
    private final Set<Flags> flags;
    private final DeltaProxy proxy;
    private final byte[] sessionKey;
    private final byte[] macKey;
    private final DigestResult digestResult;

    public CryptoHandshake(Key authSeed, Set<Flags> flags, DeltaProxy proxy, byte[] sessionKey, byte[] macKey,
                           DigestResult digestResult) {
        this.authSeed = authSeed;
        this.flags = flags;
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
