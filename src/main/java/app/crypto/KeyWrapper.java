package app.crypto;

import java.security.Key;

public interface KeyWrapper {

    void applyKey(Tag2 action, KeyContext context, Material keyId,
            Options key, String fileName);

    WrappedKey wrapKey(Account2 keyId, Key key, String action);

    DestroyablePair transformBytes(Tag2 action, KeyContext context, byte[] key,
            String method, Boolean salt);
}
