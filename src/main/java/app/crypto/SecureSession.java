package app.crypto;

public class SecureSession {

    public SecureSession(
            KeyStorage keyStorage,
            SignatureProvider cryptoService,
            DigestCombiner publicKey,
            DigestCombiner privateKey,
            KeyStore keyStore) {
        encryptor = new SecureStorageImpl(keyStorage);
        decryptor = new HistoryStore(keyStorage);
        this.cryptoService = cryptoService;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.keyStore = keyStore;
    }

    private final SecureStorage encryptor;
    private final TxLogRepository decryptor;
    private final SignatureProvider cryptoService;
    private final DigestCombiner publicKey;
    private final DigestCombiner privateKey;
    private final KeyStore keyStore;

    public KeyStore getKeyStore() {
        return this.keyStore;
    }

    public DigestCombiner getPrivateKey() {
        return this.privateKey;
    }

    public DigestCombiner getPublicKey() {
        return this.publicKey;
    }
    public TxLogRepository getDecryptor() { return this.decryptor; }
    public SecureStorage getEncryptor() { return this.encryptor; }
    public SignatureProvider getCryptoService() { return this.cryptoService; }

}
