package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class RsaKeyWrapperTest {

    @Test
    public void wrapsAnAesKeyWithThePublicKeyAndUnwrapsItWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] secret = new byte[16];
        for (int i = 0; i < secret.length; i++) {
            secret[i] = (byte) (i * 17 + 3);
        }
        RsaKeyWrapper wrapper = new RsaKeyWrapper();

        Scrambler wrapped = wrapper.unwrapKey(new SecretKeySpec(secret, "AES"), pair);
        byte[] wrappedBytes = wrapped.readKey();
        assertEquals(256, wrappedBytes.length);
        assertFalse(Arrays.equals(secret, Arrays.copyOf(wrappedBytes, secret.length)));

        Key unwrapped = wrapper.wrapKey(wrapped, pair);
        assertEquals("AES", unwrapped.getAlgorithm());
        assertArrayEquals(secret, unwrapped.getEncoded());
    }
}
