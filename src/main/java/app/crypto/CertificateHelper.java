package app.crypto;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateHelper {
    private static String certType = StringTable.decodeAlt(
"",
'\u00b9', '8', '\0');
    private CertificateFactory certificateFactory;

    public CertificateHelper() {
        try {
            certificateFactory = CertificateFactory.getInstance(StringTable.decode(
"",
'\u00b9', '\u0005'));
        } catch (CertificateException e) {
            throw new IllegalStateException(StringTable.decode(
"",
'\u00c6', '\0'), e);
        }
    }

    public CertificateHelper(String provider) throws NoSuchProviderException {
        try {
            certificateFactory = CertificateFactory.getInstance(StringTable.decodeAlt(
"",
'T', '\r', '\u0002'), provider);
        } catch (CertificateException e) {
            throw new IllegalStateException(StringTable.decode(
"",
'\u00fb', '\u0005'), e);
        }
    }

    public static String fingerprint(X509Certificate certificate) {
        return fingerprintWith(certificate, StringTable.decode(
"",
'Z', '\u0005'));
    }

    public static String fingerprintAlt(X509Certificate certificate) {
        return fingerprintWith(certificate, StringTable.decode(
"",
'N', '\u0001'));
    }

    private static String fingerprintWith(X509Certificate certificate, String str) {
        MessageDigest digester = DigestFactory.getDigest(str);
        try {
            return Base64Codec.encode(digester.digest(certificate.getEncoded()));
        } catch (CertificateEncodingException e) {
            throw new CodecFailureException(StringTable.decode(
"",
'"', '\0'), e);
        }
    }

    public static CertificateHelper forProvider(String provider) throws DecompressionException {
        if (provider == null) {
            return new CertificateHelper();
        }
        try {
            return new CertificateHelper(provider);
        } catch (NoSuchProviderException e) {
            throw new DecompressionException(StringTable.decodeAlt(
"",
'\u00a8', '\u00a0', '\0') + provider + StringTable.decodeAlt(
"",
'\r', '0', '\u0003'), e);
        }
    }

    public X509Certificate parseCertificate(String encoded) throws DecompressionException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64Codec.decode(encoded));
        try {
            return (X509Certificate) certificateFactory.generateCertificate(inputStream);
        } catch (CertificateException e) {
            throw new DecompressionException(StringTable.decodeAlt(
"",
'F', '|', '\u0003') + encoded + StringTable.decodeAlt(
"",
'\u00a3', 'y', '\0') + e, e);
        }
    }

    public String encodeCertificate(X509Certificate certificate) {
        try {
            return Base64Codec.encode(certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(StringTable.decodeAlt(
"",
'\u0097', '\u00ca', '\0'), e);
        }
    }

    public String encodeCertificateAlt(X509Certificate certificate) {
        try {
            return HexCodec.toHex(certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(StringTable.decode(
"",
'i', '\u0002'), e);
        }
    }
}
