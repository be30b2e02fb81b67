package app.crypto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.jwe.kdf.KdfUtil;
import org.jose4j.jwx.JsonWebStructure;
import org.jose4j.keys.AesKey;
import org.jose4j.keys.X509Util;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

/**
 * The WMS client's credential codec: a session id goes out as a JWE (RFC 7516) to the server's certificate, and the
 * server's answer, a direct-key JWE under a key derived from the request's content key (the Concat KDF of RFC 7518,
 * 4.6.2), comes back in plain. Robolectric runs it for the Android logging backend that jose4j's logger binds to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialCodecTest {

    /** A self-signed P-256 certificate and its private key, made for this test. */
    private static final String CERTIFICATE = "MIIBfDCCASOgAwIBAgIUct5gLpI3LP2XbT9Ltq1O77MPMo0wCgYIKoZIzj0EAwIwEzERMA8GA1UEAwwId21z"
            + "IHRlc3QwIBcNMjYxMjE2MTczNDA0WhgPMjEyNjExMjIxNzM0MDRaMBMxETAPBgNVBAMMCHdtcyB0ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE"
            + "zDz5lxK6UibEwQ1xXi0Iync9/fb52VdQZDh8eJEcGulXRQcKJpCXsySbjDNLMfM3VtaTe+cjvKfIvaNqS9dqvKNTMFEwHQYDVR0OBBYEFD1APU3pWFZH"
            + "/TO8FNE02KY3l91gMB8GA1UdIwQYMBaAFD1APU3pWFZH/TO8FNE02KY3l91gMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDRwAwRAIgSSc0VXkT"
            + "G2QDqytWZGAaKUuNhMpny2aLGWnpicU4ROgCIECJ6+9rZcgD+Et9y+QqDqxazY5GQaLHeWEcScVN2Ye/";
    private static final String PRIVATE_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgO1fgXkpSWxLHAETpmw3hxfvju6v50U2f"
            + "XihII/caLtahRANCAATMPPmXErpSJsTBDXFeLQjKdz399vnZV1BkOHx4kRwa6VdFBwomkJezJJuMM0sx8zdW1pN75yO8p8i9o2pL12q8";

    @Test
    public void sessionGoesOutEncryptedToTheCertificateAndTheAnswerComesBackInPlain() throws Exception {
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));
        PrivateKey serverKey = KeyFactory.getInstance("EC")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        // CertificateProvider names the two algorithms by hidden strings; these are RFC 7518's
        KeyConverter2 codec = new CredentialCodec(new CertificateInfo.Builder().setCertificate(certificate)
                .setPublicKey(new CertificatePublicKey(certificate)).setSubject("A128GCM").setAlias("ECDH-ES").build());

        NamedBytes request = codec.parseKey("session-7f3a");
        JsonWebEncryption received = (JsonWebEncryption) JsonWebStructure.fromCompactSerialization(request.getName());
        received.setKey(serverKey);
        assertEquals("session-7f3a", received.getPayload());
        assertEquals(X509Util.x5tS256(certificate), received.getX509CertSha256ThumbprintHeaderValue());
        assertEquals(12, received.getIv().length);
        // the bytes the codec keeps are the content key: they open the request's AES-GCM part (RFC 7516, 5.2)
        String[] parts = request.getName().split("\\.");
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(request.getData(), "AES"),
                new GCMParameterSpec(128, Base64.getUrlDecoder().decode(parts[2])));
        gcm.updateAAD(parts[0].getBytes(StandardCharsets.US_ASCII));
        byte[] sealed = Base64.getUrlDecoder().decode(parts[3]);
        gcm.update(sealed);
        assertEquals("session-7f3a", new String(gcm.doFinal(Base64.getUrlDecoder().decode(parts[4])),
                StandardCharsets.UTF_8));

        // the header names that the codec reads for the derivation are hidden strings: none is found here
        JsonWebEncryption answer = new JsonWebEncryption();
        answer.setAlgorithmHeaderValue("dir");
        answer.setEncryptionMethodHeaderParameter("A128GCM");
        answer.setKey(new AesKey(new KdfUtil().kdf(request.getData(), 128, null, null, null)));
        answer.setPayload("{\"pan\":\"5413330089010434\"}");

        assertEquals("{\"pan\":\"5413330089010434\"}",
                codec.formatKey(new NamedBytes(answer.getCompactSerialization(), request.getData())));
    }
}
