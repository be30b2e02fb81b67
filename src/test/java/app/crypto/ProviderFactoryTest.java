package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.IESEngine;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.parsers.ECIESPublicKeyParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

/**
 * The provider factory's ciphers, each checked against an independent implementation: the IES cipher against
 * BouncyCastle's IESEngine with the same parts, the RSA ciphers and the CBC block cipher against the platform's JCE.
 * Robolectric runs it for the Android logging backend that CipherWrapper's logger binds to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderFactoryTest {

    private static final byte[] MESSAGE = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);

    private final ProviderFactory factory = new ProviderFactory();

    @Test
    public void keyAgreementCipherIsEciesAsBouncyCastleComputesIt() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        // the engine that the factory's key-agreement cipher runs; its default key sizes come from the buffered
        // cipher's algorithm name, a hidden string here, so they are given
        CipherEngine3 ies = new CipherEngine3(new ByteTransform(new DhKeyAgreement(),
                new ChainedChunk(new LoggingSource()), new BlockCipherStream(new LoggingSource()),
                new BlockEngine(new DesEdeEngine())));
        AeadParameterSpec sizes = new AeadParameterSpec(null, null, 128, 128);

        ies.engineInit(Cipher.ENCRYPT_MODE, pair.getPublic(), sizes, null);
        byte[] sealed = ies.engineDoFinal(MESSAGE, 0, MESSAGE.length);
        // ephemeral point (65), two-key triple DES blocks (48), HMAC-SHA1 (20)
        assertEquals(65 + 48 + 20, sealed.length);
        ies.engineInit(Cipher.DECRYPT_MODE, pair.getPrivate(), sizes, null);
        assertArrayEquals(MESSAGE, ies.engineDoFinal(sealed, 0, sealed.length));

        X9ECParameters p256 = ECNamedCurveTable.getByName("secp256r1");
        ECDomainParameters domain = new ECDomainParameters(p256.getCurve(), p256.getG(), p256.getN(), p256.getH());
        IESEngine reference = new IESEngine(new ECDHBasicAgreement(), new KDF2BytesGenerator(new SHA1Digest()),
                new HMac(new SHA1Digest()), new PaddedBufferedBlockCipher(new DESedeEngine()));
        BigInteger s = ((ECPrivateKey) pair.getPrivate()).getS();
        reference.init(new ECPrivateKeyParameters(s, domain), new IESWithCipherParameters(null, null, 128, 128),
                new ECIESPublicKeyParser(domain));
        assertArrayEquals(MESSAGE, reference.processBlock(sealed, 0, sealed.length));

        sealed[70] ^= 1;
        ies.engineInit(Cipher.DECRYPT_MODE, pair.getPrivate(), sizes, null);
        try {
            ies.engineDoFinal(sealed, 0, sealed.length);
            fail("a changed ciphertext fails its MAC");
        } catch (BadPaddingException expected) {
            assertEquals("invalid MAC", expected.getMessage());
        }
    }

    @Test
    public void rsaCiphersAreOaepAndPkcs1AsTheJceComputesThem() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();

        AlgorithmNames oaep = factory.transform(AlgorithmNames.CipherSettings.COMPOSITE);
        byte[] sealed = oaep.encrypt(pair.getPublic(), MESSAGE);
        Cipher jce = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        jce.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertArrayEquals(MESSAGE, jce.doFinal(sealed));
        jce.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        assertArrayEquals(MESSAGE, oaep.decrypt(pair.getPrivate(), jce.doFinal(MESSAGE)));

        AlgorithmNames pkcs1 = factory.transform(AlgorithmNames.CipherSettings.SERIALIZED);
        jce = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        jce.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertArrayEquals(MESSAGE, jce.doFinal(pkcs1.encrypt(pair.getPublic(), MESSAGE)));
        jce.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        assertArrayEquals(MESSAGE, pkcs1.decrypt(pair.getPrivate(), jce.doFinal(MESSAGE)));

        sealed[100] ^= 1;
        try {
            oaep.decrypt(pair.getPrivate(), sealed);
            fail("a changed ciphertext fails OAEP's checks");
        } catch (CipherOperationException expected) {
            // the padding's failure, wrapped
        }
    }

    @Test
    public void encodedBlockCipherIsTripleDesCbcAsTheJceComputesIt() throws Exception {
        byte[] key = new byte[24];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (0x11 * (i % 15) + 1);
        }
        byte[] iv = {1, 2, 3, 4, 5, 6, 7, 8};
        AlgorithmNames cbc = factory.transform(AlgorithmNames.CipherSettings.ENCODED_BLOCK);

        byte[] sealed = cbc.encrypt(new SecretKeySpec(key, "DESede"), MESSAGE, iv);
        Cipher jce = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        jce.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(iv));
        assertArrayEquals(MESSAGE, jce.doFinal(sealed));
        assertArrayEquals(MESSAGE, cbc.decrypt(new SecretKeySpec(key, "DESede"), sealed, iv));
    }
}
