package app.crypto;

import java.io.IOException;
import java.security.Key;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyProvider implements KeySource {
    private static final Logger log = LoggerFactory.getLogger(KeyProvider.class);
    private KeyFetcher fetcher = new KeyFetcher();
    private KeyStore store;
    private boolean retryEnabled;

    public KeyProvider(KeyStore keyStore) {
        this.store = keyStore;
    }

    private KeyCandidate findKey(KeyRequest keyRequest, List<KeyCandidate> list) throws DecompressionException {
        if (this.retryEnabled) {
            return this.fetcher.findRetry(keyRequest, list);
        }
        return this.fetcher.findOnce(keyRequest, list);
    }

    public void setRetryEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }

    @Override
    public Key provideKey(KeyRequest keyRequest, List<KeyOption> list) throws DecodeException {
        KeyCandidate candidate;
        List<KeyCandidate> keys;
        try {
            keys = this.store.loadKeys();
            candidate = this.findKey(keyRequest, keys);
            // No match: refresh the store once and search again
            if (candidate == null) {
                log.debug(StringTable.decodeTwo("", (char) 196, '\u0002'), this.store.storeName(), keyRequest.getTarget().getName(), keys);
                this.store.refresh();
                keys = this.store.loadKeys();
                candidate = this.findKey(keyRequest, keys);
            }
        } catch (DecompressionException | IOException exception) {
            throw new DecodeException(StringTable.decodeTwo("", (char) 7, '\u0004') + keyRequest.getTarget().getName() + StringTable.decode("", (char) 206, '9', '\u0003') + exception + StringTable.decodeTwo("", (char) 219, '\u0000') + this.store.storeName(), exception);
        }
        if (candidate != null) {
            return candidate.toKey();
        }
        throw new DecodeException(StringTable.decodeTwo("", (char) 146, '\u0005') + keyRequest.getTarget().getName() + StringTable.decode("", (char) 226, 'Y', '\u0002') + keys + StringTable.decodeTwo("", '0', '\u0004') + this.store.storeName());
    }
}
