package app.crypto;

import android.content.Context;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateProvider {
    /**
     * Loads a certificate file based on its resource ID
     *
     * @param certificateResourceId The resource identifier of the certificate
     * @return the loaded certificate
     */
    private Certificate loadCertificate(final int certificateResourceId,
                                        final Context applicationContext) {
        try (InputStream is = applicationContext.getResources().openRawResource(certificateResourceId)) {
            CertificateFactory cf = CertificateFactory.getInstance(StringTable.decode("D\u001b#\u001f)", 'Y', 'm', '\u0002'));
            return cf.generateCertificate(is);
        } catch (Exception ex) {
            throw new AppRuntimeException(ex);
        }
    }

    // Builds a credential codec around the X.509 certificate stored in the given raw resource.
    public KeyConverter2 createCertificateConfig(final int certificateResourceId,
                                                 final Context applicationContext) {
        X509Certificate trustedKey = (X509Certificate)this.loadCertificate(certificateResourceId, applicationContext);
        CertificateInfo certificateInfo = (new CertificateInfo.Builder()).setCertificate(trustedKey).setPublicKey(new CertificatePublicKey(trustedKey)).setSubject(StringTable.decode(">;;>\"9F", '\u008b', 'z', '\0')).setAlias(StringTable.decode("wffkyt}", 'I', '\u0003')).build();
        return new CredentialCodec(certificateInfo);
    }
}
