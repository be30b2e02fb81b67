/*
 * Declares storage of byte-array keys by string id, with lookup through Maybe, alias listing,
 * clearing and a lock check.
 */
package app.crypto;

import java.util.Set;

public interface KeyStorage {

    boolean storeKey(String keyId, byte[] keyData);

    Set<String> listAliases();

    Maybe<byte[]> loadKey(String keyId);

    void clearAll();

    void reset();

    boolean isLocked();

    boolean containsKey(String keyId);
}
