package ch.zendevik.core.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Provides a custom host verifier used to verify that the host matches the expected hostname.
 */
@SuppressWarnings("JniMissingFunction")
final class HostnameVerifierImpl implements HostnameVerifier {

    static {
        // Whether a host name matches its session is decided solely by the native verify below.
        System.loadLibrary("mfjava");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public native boolean verify(final String s, final SSLSession sslSession);
}
