package app.crypto;

import java.security.Key;
import java.security.cert.X509Certificate;

import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.lang.JoseException;

/**
 * A JSON Web Encryption object (RFC 7516) with its compact serialisation: jose4j's JsonWebEncryption under the members
 * that CredentialCodec calls, its failures as DecompressionException.
 */
public class Envelope {

    private final JsonWebEncryption jwe = new JsonWebEncryption();

    public void setPayload(String payload) {
        jwe.setPayload(payload);
    }

    /** Decrypts (where the object was read from its serialisation) and gives the plaintext. */
    public String getPayload() throws DecompressionException {
        try {
            return jwe.getPayload();
        } catch (JoseException e) {
            throw new DecompressionException(e.getMessage(), e);
        }
    }

    /** The key management algorithm ("alg"). */
    public void setAlias(String algorithm) {
        jwe.setAlgorithmHeaderValue(algorithm);
    }

    /** The content encryption algorithm ("enc"). */
    public void setKeyAlias(String encryptionMethod) {
        jwe.setEncryptionMethodHeaderParameter(encryptionMethod);
    }

    /** Names the recipient's certificate by its SHA-256 thumbprint ("x5t#S256"). */
    public void setCertificate(X509Certificate certificate) {
        jwe.setX509CertSha256ThumbprintHeaderValue(certificate);
    }

    /** The initialisation vector of the content encryption. */
    public void setCiphertext(byte[] iv) {
        jwe.setIv(iv);
    }

    /** The key: the recipient's public key to encrypt, the content key (or the private key) to decrypt. */
    public void setSymmetricKey(Key key) {
        jwe.setKey(key);
    }

    /** Reads the object from its compact serialisation. */
    public void setName(String compactSerialization) throws DecompressionException {
        try {
            jwe.setCompactSerialization(compactSerialization);
        } catch (JoseException e) {
            throw new DecompressionException(e.getMessage(), e);
        }
    }

    /** Encrypts the payload and gives the compact serialisation. */
    public String serialize() throws DecompressionException {
        try {
            return jwe.getCompactSerialization();
        } catch (JoseException e) {
            throw new DecompressionException(e.getMessage(), e);
        }
    }

    public PropertySource getProperties() {
        return name -> jwe.getHeaders().getStringHeaderValue(name);
    }

    /** The platform's providers. */
    public CryptoContext getCryptoContext() {
        return new CryptoContext();
    }

    /** The content encryption key of the last encryption or decryption. */
    public EncryptedBlock getEncryptedBlock() {
        return new EncryptedBlock(jwe.getContentEncryptionKey());
    }
}
