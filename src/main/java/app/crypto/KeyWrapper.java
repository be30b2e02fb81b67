package app.crypto;

import java.security.Key;

/**
 * Key service that applies key settings to a device, wraps a Java Key for an account, and
 * transforms raw bytes into a destroyable pair.
 */
public interface KeyWrapper {

    void applyKey(Tag2 action, Device context, DigestAlgorithm keyId,
            PaddingAlgorithm key, String fileName);

    WrappedDeviceKey wrapKey(Account2 keyId, Key key, String action);

    DestroyablePair transformBytes(Tag2 action, Device context, byte[] key,
            String method, Boolean salt);
}
