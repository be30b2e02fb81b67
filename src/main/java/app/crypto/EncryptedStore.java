/*
 * Keeps each value in two backing stores under one alias, built from the key digester's output in
 * hex. The primary store holds the raw bytes and the secondary holds the value digester's output
 * for them. loadKey returns the primary's bytes only when digesting them reproduces what the
 * secondary holds, so a value missing from either store reads as empty. listAliases, clearAll and
 * reset act on the primary alone. isLocked and containsKey answer from the secondary.
 */
package app.crypto;

import java.util.Arrays;
import java.util.Set;

public class EncryptedStore implements KeyStorage {

    private final KeyStorage primaryStore;

    private final KeyStorage secondaryStore;

    private final Digester keyCipher;

    private final Digester valueCipher;

    public EncryptedStore(KeyStorage primaryStore, KeyStorage secondaryStore, Digester keyCipher, Digester valueCipher) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.keyCipher = keyCipher;
        this.valueCipher = valueCipher;
    }

    private String encodeKey(String alias) {
        byte[] bytes = alias.getBytes(StringUtils.primaryCharset);

        return HexCodec.toHex(keyCipher.digest(bytes));
    }

    @Override
    public boolean storeKey(String alias, byte[] value) {
        Checks.checkNotNull(alias);
        String encodedAlias = encodeKey(alias);
        byte[] encodedValue = valueCipher.digest(value);

        // The && short-circuits: when the primary write returns false, the secondary is never
        // written and keeps whatever digest it had.
        return primaryStore.storeKey(encodedAlias, value) && secondaryStore.storeKey(encodedAlias, encodedValue);
    }

    @Override
    public Set<String> listAliases() {
        return this.primaryStore.listAliases();
    }

    @Override
    public Maybe<byte[]> loadKey(String alias) {
        Checks.checkNotNull(alias);
        String encodedAlias = encodeKey(alias);
        // A missing entry in either store is replaced by 32 random bytes, so barring a chance
        // match the comparison below fails and the call returns empty instead of throwing.
        byte[] lastEncryptedValue = secondaryStore.loadKey(encodedAlias).orElse(ByteArrays3.randomBytes(32));
        byte[] decryptedValue = primaryStore.loadKey(encodedAlias).orElse(ByteArrays3.randomBytes(32));

        // the value is only returned when its digest matches the one kept in the secondary store
        if (matches(decryptedValue, lastEncryptedValue)) {
            return Maybe.of(decryptedValue);
        }

        return Maybe.empty();
    }

    @Override
    public void clearAll() {
        primaryStore.clearAll();
    }

    /**
     * Digests input with the value digester and compares the result byte by byte with expected,
     * which is the digest read from the secondary store.
     */
    public boolean matches(byte[] input, byte[] expected) {
        return Arrays.equals(expected, this.valueCipher.digest(input));
    }

    @Override
    public void reset() {
        this.primaryStore.reset();
    }

    @Override
    public boolean isLocked() {
        boolean ignored = this.primaryStore.isLocked();
        return this.secondaryStore.isLocked();
    }

    @Override
    public boolean containsKey(String alias) {
        Checks.checkNotNull(alias);
        String encodedAlias = encodeKey(alias);
        boolean ignored = this.primaryStore.containsKey(encodedAlias);

        return this.secondaryStore.containsKey(encodedAlias);
    }

}
