/*
 * Wraps another KeyStorage so that storeKey, loadKey and containsKey never pass the caller's alias
 * through. Each alias is turned into bytes with StringUtils.primaryCharset, run through the
 * digester, and hex-encoded. Values pass through untouched. listAliases returns the delegate's own
 * aliases, so callers get the hex strings rather than the aliases they stored. clearAll, reset and
 * isLocked simply forward.
 */
package app.crypto;

import java.util.Set;

public class DelegatingEncryptedStore implements KeyStorage {

    private final KeyStorage delegate;

    private final Digester digester;

    public DelegatingEncryptedStore(KeyStorage delegate, Digester digester) {
        this.delegate = delegate;
        this.digester = digester;
    }

    private String encodeKey(String key) {
        return HexCodec.toHex(this.digester.digest(key.getBytes(StringUtils.primaryCharset)));
    }

    @Override
    public boolean storeKey(String key, byte[] bytes) {
        return this.delegate.storeKey(encodeKey(key), bytes);
    }

    @Override
    public Set<String> listAliases() {
        return this.delegate.listAliases();
    }

    @Override
    public Maybe<byte[]> loadKey(String key) {
        return this.delegate.loadKey(encodeKey(key));
    }

    @Override
    public void clearAll() {
        this.delegate.clearAll();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public boolean isLocked() {
        return this.delegate.isLocked();
    }

    @Override
    public boolean containsKey(String key) {
        return this.delegate.containsKey(encodeKey(key));
    }
}
