package app.crypto;

import java.security.Key;
import java.security.KeyPair;

import javax.crypto.spec.SecretKeySpec;

public class KeyProvider2 implements KeyHolder2 {

    public static String prefix = "";

    static
    {
        prefix = StringTable.decodeTriple(prefix, '(', '\u00e6', '\u0002');
    }

    private static final String TAG = KeyProvider2.class.getSimpleName();

    public static final int KEY_BITS = 256;

    private final KeyStorage keyStorage;

    private final KeyPairStore pairCache;

    private final KeyWrapper2 wrapper;

    private final KeyProvider3 keyGenerator;

    private final KeyPairWrapper keyPairFactory;

    private final String keyAlias;

    public KeyProvider2(KeyStorage keyStorage, KeyPairStore pairCache, KeyWrapper2 wrapper, KeyProvider3 keyGenerator, KeyPairWrapper keyPairFactory, String keyAlias) {
        this.keyStorage = keyStorage;
        this.pairCache = pairCache;
        this.wrapper = wrapper;
        this.keyGenerator = keyGenerator;
        this.keyPairFactory = keyPairFactory;
        this.keyAlias = keyAlias;
    }

    private Key loadWrappingKey() {
        Maybe<byte[]> maybeKey = this.keyStorage.loadKey(StringTable.decodeTriple("", '\u00d2', '.', '\u0003'));
        return maybeKey.map((keyData) -> {
            return this.unwrapKey(keyData);
        }).orElseThrow(new KeyMissingException(StringTable.decode("", 'y', '\u0005')));
    }

    private KeyPair ensureKeyPair() {
        Object[] os = {this.keyAlias};
        if (!this.pairCache.containsKeyPair(this.keyAlias)) {
            this.pairCache.retrieveKeyPair(this.keyAlias);
        }

        return this.pairCache.getKeyPair(this.keyAlias);
    }

    private Key unwrapKey(byte[] keyData) {
        Scrambler scrambler = new Scrambler(keyData);
        KeyPair keyPair = this.ensureKeyPair();
        return this.keyPairFactory.wrapKey(scrambler, keyPair);
    }

    @Override
    public void clear() {
        KeyPair keyPair = this.ensureKeyPair();
        Key key = this.keyGenerator.getKey(KEY_BITS);
        Scrambler scrambler = this.keyPairFactory.unwrapKey(key, keyPair);
        this.keyStorage.storeKey(StringTable.decode("", '\u009c', '\0'), scrambler.readKey());
    }

    @Override
    public boolean hasKey() {
        boolean hasKey = this.keyStorage.loadKey(StringTable.decodeTriple("", '\u00d3', '\u00db', '\u0003')).isPresent();
        Object[] os = new Object[1];
        os[0] = hasKey;
        return hasKey;
    }

    @Override
    public Key getKey() {
        Key key = this.loadWrappingKey();
        byte[] encodedKey = this.wrapper.wrapKey(key);
        return new SecretKeySpec(encodedKey, AlgorithmNames.AesAlgorithms.AES.getName());
    }
}
