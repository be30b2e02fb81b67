/*
 * Implements CipherSuite by delegating each operation to one of four collaborators: a cipher
 * provider, a key generator, a certificate and a cipher selector. Both encrypt and decrypt draw a
 * fresh 16-byte random nonce, pass the two parts of the supplied key pair together with the data
 * and that nonce to the provider, and return the output paired with the nonce. The caller must
 * keep that nonce, because it is not stored here. getSalt and digest use the key generator and the
 * certificate's public key respectively.
 */
package app.crypto;

import java.security.PublicKey;
import java.security.cert.Certificate;

public class CryptoEngine implements CipherSuite {

    private static final int KEY_SIZE = 256;
    private static final int IV_SIZE = 16;

    private final CipherProvider cipherProvider;
    private final KeyProvider3 keyGenerator;

    private final Certificate certificate;
    private final CipherSelector signer;

    public CryptoEngine(CipherProvider cipherProvider,
                        KeyProvider3 keyGenerator,
                        Certificate certificate,
                        CipherSelector signer) {

        this.cipherProvider = cipherProvider;
        this.keyGenerator = keyGenerator;
        this.certificate = certificate;
        this.signer = signer;
    }

    /**
     * A new value is drawn on every call and is never cached, so each encrypt or decrypt gets its
     * own nonce.
     */
    private byte[] generateIv() {

        return ByteArrays3.randomBytes(IV_SIZE);
    }

    @Override
    public boolean isSupported() {

        return cipherProvider.isAvailable();
    }

    @Override
    public String getDescription() {

        return cipherProvider.getAlgorithmName();
    }

    @Override
    public KeyMaterial2 encrypt(KeyMaterial2 keyIv, byte[] data) {

        byte[] nonce = generateIv();

        byte[] output = cipherProvider.reencryptWalletKey(
                keyIv.getFirst(),
                keyIv.getSecond(),
                data,
                nonce
        );

        // The nonce goes back as the second element because it exists nowhere else once this
        // method returns.
        return new KeyMaterial2(output, nonce);
    }

    @Override
    public ByteKeyPair decrypt(ByteKeyPair keyIv, byte[] data) {

        byte[] nonce = generateIv();

        byte[] output = cipherProvider.reencryptWalletKey(
                keyIv.getFirstBytes(),
                keyIv.getSecondBytes(),
                data,
                nonce
        );

        return new ByteKeyPair(output, nonce);
    }

    @Override
    public byte[] getSalt() {

        // Asks the generator for a key of size 256 and returns its encoded bytes, not the key
        // object.
        return keyGenerator.getKey(KEY_SIZE).getEncoded();
    }

    @Override
    public byte[] combine(byte[] head, byte[] body, byte[] tail) {

        return cipherProvider.transcipherSecret(head, body, tail);
    }

    @Override
    public byte[] digest(byte[] input) {

        PublicKey publicKey = certificate.getPublicKey();

        // The COMPOSITE setting picks the cipher, which then encrypts the input under the
        // certificate's public key.
        return signer.transform(
                AlgorithmNames.CipherSettings.COMPOSITE
        ).encrypt(publicKey, input);
    }

}
