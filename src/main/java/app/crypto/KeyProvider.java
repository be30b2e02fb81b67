package app.crypto;

import java.io.IOException;
import java.security.Key;
import java.util.List;

import org.jose4j.jwk.HttpsJwks;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.VerificationJwkSelector;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwx.JsonWebStructure;
import org.jose4j.keys.resolvers.VerificationKeyResolver;
import org.jose4j.lang.JoseException;
import org.jose4j.lang.UnresolvableKeyException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyProvider implements VerificationKeyResolver {
    private static final Logger log = LoggerFactory.getLogger(KeyProvider.class);
    private VerificationJwkSelector fetcher = new VerificationJwkSelector();
    private HttpsJwks store;
    private boolean retryEnabled;

    public KeyProvider(HttpsJwks keyStore) {
        this.store = keyStore;
    }

    private JsonWebKey findKey(JsonWebSignature keyRequest, List<JsonWebKey> list) throws JoseException {
        if (this.retryEnabled) {
            return this.fetcher.selectWithVerifySignatureDisambiguate(keyRequest, list);
        }
        return this.fetcher.select(keyRequest, list);
    }

    public void setRetryEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }

    @Override
    public Key resolveKey(JsonWebSignature keyRequest, List<JsonWebStructure> list) throws UnresolvableKeyException {
        JsonWebKey candidate;
        List<JsonWebKey> keys;
        try {
            keys = this.store.getJsonWebKeys();
            candidate = this.findKey(keyRequest, keys);
            // No match: refresh the store once and search again
            if (candidate == null) {
                log.debug(StringTable.decodeTwo("", (char) 196, '\u0002'), this.store.getLocation(), keyRequest.getHeaders().getFullHeaderAsJsonString(), keys);
                this.store.refresh();
                keys = this.store.getJsonWebKeys();
                candidate = this.findKey(keyRequest, keys);
            }
        } catch (JoseException | IOException exception) {
            throw new UnresolvableKeyException(StringTable.decodeTwo("", (char) 7, '\u0004') + keyRequest.getHeaders().getFullHeaderAsJsonString() + StringTable.decode("", (char) 206, '9', '\u0003') + exception + StringTable.decodeTwo("", (char) 219, '\u0000') + this.store.getLocation(), exception);
        }
        if (candidate != null) {
            return candidate.getKey();
        }
        throw new UnresolvableKeyException(StringTable.decodeTwo("", (char) 146, '\u0005') + keyRequest.getHeaders().getFullHeaderAsJsonString() + StringTable.decode("", (char) 226, 'Y', '\u0002') + keys + StringTable.decodeTwo("", '0', '\u0004') + this.store.getLocation());
    }
}
