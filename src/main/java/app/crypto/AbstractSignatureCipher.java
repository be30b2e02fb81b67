package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Cipher that signs messages with a private key and verifies them with a public key.
 *
 */
public abstract class AbstractSignatureCipher extends KeyWrapperBase implements
        CipherOps {

    private AlgorithmParameterSpec algorithmParameters;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    public AbstractSignatureCipher(final String algorithmName,
                                   final String providerName, final String keyTag) {
        setAlgorithm(algorithmName);
        setProviderName(providerName);
        setCompression(CompressionMethod.DEFAULT);
        setDescription(keyTag);
    }

    private String describeKey(final Key key) {
        final String keyAlg = key == null ? StringTable.decode("", '\u00f8', '\u0003')
                : StringTable.decodeWithKey("", '\u008d', '\n', '\0')+key.getAlgorithm();
        return StringTable.decode("", 'u', '\u0001')+keyAlg+StringTable.decode("", '\u0007', '\u0001');
    }

    private void initSigning(final Signature signature, final Key key,
                             final CryptoContext context) throws CodecFormatException {

        try {
            final PrivateKey pkey = (PrivateKey) key;
            final SecureRandom random = context.getRandom();
            if (random == null) {
                signature.initSign(pkey);
            } else {
                signature.initSign(pkey, random);
            }
        } catch (final InvalidKeyException e) {
            throw new CodecFormatException(describeKey(key)+StringTable.decodeWithKey("", 'V', ',', '\0')+getAlgorithmName(), e);
        }
    }

    private void initVerifying(final Signature signature, final Key key)
            throws CodecFormatException {

        try {
            final PublicKey pkey = (PublicKey) key;
            signature.initVerify(pkey);
        } catch (final InvalidKeyException e) {
            throw new CodecFormatException(describeKey(key)+StringTable.decodeWithKey("", 'I', '\u00e9', '\u0001')+getAlgorithmName(), e);
        }
    }

    private void requireKey(final Key key) throws CodecFormatException {
        if (key == null)
            throw new CodecFormatException(StringTable.decodeWithKey("", '\u00cc', '\'', '\u0002'));
    }

    private Signature createSignature(final CryptoContext context)
            throws DecompressionException {

        final String pname = context.getEncryptParams().getProvider();
        final String algName = getAlgorithmName();

        try {
            final Signature signature = pname == null ? Signature
                    .getInstance(algName) : Signature.getInstance(algName, pname);

            if (algorithmParameters != null)
                signature.setParameter(algorithmParameters);

            return signature;
        } catch (final NoSuchAlgorithmException e) {
            throw new DecompressionException(StringTable.decode("", 'L', '\0') + algName, e);
        } catch (final InvalidAlgorithmParameterException e) {
            throw new DecompressionException(StringTable.decode("", '\u00be', '\u0003') + algorithmParameters
                    + StringTable.decodeWithKey("", '\u00c6', '\u009c', '\u0002')+algName, e);
        } catch (final NoSuchProviderException e) {
            throw new DecompressionException(StringTable.decode("", 'O', '\u0005') + algName
                    + StringTable.decode("", 'E', '\u0004') + pname, e);
        }

    }

    @Override
    public boolean isExpired() {
        try {
            final Signature sig = createSignature(new CryptoContext());

            return sig != null;
        } catch (final Exception e) {
            logger.debug(getKeyId() + StringTable.decodeWithKey("", 'W', 'b', '\u0001') + getAlgorithmName()
                    + StringTable.decodeWithKey("", '\u00d9', '\u00ca', '\u0001') + ExceptionFormatter.describe(e)
                    + StringTable.decode("", '\u00ec', '\u0005'));
            return false;
        }
    }

    public void setAlgorithmParameters(final AlgorithmParameterSpec parameters) {
        algorithmParameters = parameters;
    }

    @Override
    public void initEncrypt(final Key key) throws CodecFormatException {

        requireKey(key);

        try {
            final PrivateKey pkey = (PrivateKey) key;
            checkPrivateKey(pkey);
        } catch (final ClassCastException e) {
            throw new CodecFormatException(describeKey(key)+StringTable.decodeWithKey("", '@', 'C', '\u0001')
                    + getAlgorithmName() + StringTable.decode("", '5', '\0') + getKeyId()
                    + StringTable.decode("", 'x', '\u0005') + e);
        }

    }

    @Override
    public boolean verify(final byte[] signature, final Key key,
                          final byte[] buffer, final CryptoContext context) throws DecompressionException {

        final Signature sigCipher = createSignature(context);

        initVerifying(sigCipher, key);

        try {
            sigCipher.update(buffer);
            return sigCipher.verify(signature);
        } catch (final SignatureException e) {
            if (logger.isDebugEnabled())
                logger.debug(StringTable.decode("", 'E', '\u0001') + e);
        }

        return false;
    }

    public abstract void checkPrivateKey(final PrivateKey privateKey)
            throws CodecFormatException;

    public abstract void checkPublicKey(final PublicKey publicKey)
            throws CodecFormatException;

    @Override
    public void initDecrypt(final Key key) throws CodecFormatException {
        requireKey(key);

        try {
            final PublicKey pkey = (PublicKey) key;
            checkPublicKey(pkey);
        } catch (final ClassCastException e) {
            throw new CodecFormatException(describeKey(key)+StringTable.decodeWithKey("", 'L', '0', '\u0003')
                    + getAlgorithmName() + StringTable.decode("", '\u00ef', '\u0003') + getKeyId()
                    + StringTable.decodeWithKey("", '\u00e6', '\u00f2', '\u0002') + e);
        }

    }

    @Override
    public byte[] decrypt(final Key key, final byte[] buffer, final CryptoContext context)
            throws DecompressionException {
        final Signature sigCipher = createSignature(context);

        initSigning(sigCipher, key, context);

        try {
            sigCipher.update(buffer);
            return sigCipher.sign();
        } catch (final SignatureException e) {
            throw new DecompressionException(StringTable.decode("", 'Y', '\u0002'), e);
        }
    }

}
