package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * The crypto part's locator: the digest of its cipher suite (CryptoEngine) goes out encrypted to the certificate's
 * key, RSA-OAEP as the JCE reads it. No server is reached on this path, so no RemoteService or credential codec is
 * given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceContainerTest {

    /** A self-signed RSA certificate and its private key, made for this test. */
    private static final String CERTIFICATE = "MIICBDCCAW2gAwIBAgIUWYdZsXa+8CtvbY9XijkNd8s+8ZgwDQYJKoZIhvcNA"
            + "QELBQAwEzERMA8GA1UEAwwId21zIHRlc3QwIBcNMjYxMjE2MjAxODUzWhgPMjEyNjExMjIyMDE4NTNaMBMxETAPBgNVBAMMCHdtcyB0ZXN0M"
            + "IGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDLfKMJonEqtijapEWXa4bDlikIkTClbF6mXdw7I4equscRB3DtGYwUySYl0Krqrb4IjWBG7"
            + "6SwOIy5iv5xBBZJftjVjoujSgKpotKeXUKJpsOwHG/lEZ0KV9nsHhwdCkbCwKN+IUpGUfAzCchQkVFObnknlnm1LLPJcEd8O8gSmQIDAQABo"
            + "1MwUTAdBgNVHQ4EFgQUYkvApeMV33P4ezpUQ7g5fGfljBcwHwYDVR0jBBgwFoAUYkvApeMV33P4ezpUQ7g5fGfljBcwDwYDVR0TAQH/BAUwA"
            + "wEB/zANBgkqhkiG9w0BAQsFAAOBgQDGhydI6sRXiOy1EhnRryTcWDhtA8bImWPyxT/9kIPEgu3K47eubkQkRqs4YFDq9ACN2/lvAx2YTVGKk"
            + "5FeS+w1syIsTZw0x3ZP2wLNfqP0eWtx9S32Df377428Vh4EwTCRy3UNQu58TQ8JITw6KykCZJAgIjpo81pOQc+jSFtV8w==";
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMt8owmicSq2K"
            + "NqkRZdrhsOWKQiRMKVsXqZd3Dsjh6q6xxEHcO0ZjBTJJiXQquqtvgiNYEbvpLA4jLmK/nEEFkl+2NWOi6NKAqmi0p5dQommw7Acb+URnQpX2"
            + "eweHB0KRsLAo34hSkZR8DMJyFCRUU5ueSeWebUss8lwR3w7yBKZAgMBAAECgYADgJmtyMX53jjFyp4IBSnEpAkAxL75mevnISZxPiNPpPdYK"
            + "7Cd5BqtIOkvLXBDqcnji8tkbSuAfPivGN1YRKG9ijMeGgIODWujtP/TcovEJCBkMKRZllCsMPGRevl1/dUw+3v/nj9t+IiwfwVZwe7EMO07z"
            + "erRVyKlquSZwyjIoQJBAP1JCRlUGDpUiBEY3cP69xMbar9UeKnTxaxzCmJCjgsFfCzKEHuQgc2ZeAVniaj6IV1Bu+lr2tnkgcfAAU34xKMCQ"
            + "QDNqvbefIW7x0su4Zgd/z8VWiDRLuOhX2T7zAFiN8AtvQFuaCglCLJeg+MGrqvWEMsYJ9JzRH1I06L/KdPyrcOTAkBJPMMaxcwzoZmuh+gn8"
            + "PtcVQMqy7wQLyHrWWBZRTFZUn6zXMIjWIeP8Z5YwbV2XM0k8Arr1bn0YzR7k7NM3m/NAkBTgRPE18gwqsUy3rO1kjoZwENMy33uul21AmqZZ"
            + "0tnBrN7EV0jVDmfuGrH/smUG7NqNljzJh68H/mxIlmE0dpzAkEAqckE9hXT/e9Y5/k0DnXtNC6oTv21Gv6Bh6FFS+HRnzzcoo644QFUJMnmI"
            + "nn6SSjCCFzXcaB3aQAWcZF38AdEGg==";

    @Test
    public void cipherSuiteDigestIsEncryptedToTheCertificatesKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // once a process, as the program's WorkManager initializer does; the locator's scheduler takes it
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));
        CryptoFactory container = new ServiceContainer(context, new SharedPrefsStore(context, "keys"), null, null,
                new WalletCipher(context), certificate, new String[0]);
        byte[] message = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);

        byte[] sealed = container.getCipherSuite().digest(message);

        Cipher jce = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        jce.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        assertArrayEquals(message, jce.doFinal(sealed));
    }
}
