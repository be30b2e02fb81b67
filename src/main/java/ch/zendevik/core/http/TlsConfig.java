package ch.zendevik.core.http;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Configuration object encapsulating all the security relevant information needed to build a connection.
 */
@SuppressWarnings("JniMissingFunction")
public final class TlsConfig {

    static {
        // Class initialization precedes any instance creation, so the library is loaded before the
        // constructor reaches c().
        System.loadLibrary("mfjava");
    }

    /**
     * The SSL Context describing the connection parameters.
     */
    private SSLContext sslContext;

    /**
     * The trust manager which should be used in building the connection.
     */
    private X509TrustManager trustManager;

    /**
     * Initializes the state of the object when a new instance is created.
     *
     * @throws KeyStoreException         thrown when loading keystores fails
     * @throws UnrecoverableKeyException thrown if a key is saved with a password and the provided key was wrong
     * @throws NoSuchAlgorithmException  thrown when a an invalid algorithm is used to load a keystore
     * @throws IOException               thrown when accessing a keystore fails
     * @throws org.json.JSONException                 thrown when accessing the configuration fails
     * @throws KeyManagementException    thrown when setting up the ssl connection fails
     */
    TlsConfig() throws UnrecoverableKeyException, NoSuchAlgorithmException, IOException, org.json.JSONException, KeyManagementException, KeyStoreException {
        // All setup happens in c(). If it throws, the exception leaves the constructor and the
        // caller gets no instance, so any TlsConfig a caller holds has passed c(). sslContext and
        // trustManager stay null until c() assigns them. Callers of new TlsConfig() must catch or
        // declare each checked exception listed.
        c();
    }

    /**
     * Performs the actual setup of the configuration by building a new ssl context.
     */
    private native void c();

    /**
     * Reads the keystore configuration.
     *
     * @return the configuration object
     */
    private native org.json.JSONObject d();

    /**
     * Builds a new SSL context.
     *
     * @param keyManagerFactory the factory which provides key managers
     * @param trustManagerFactory the trust manager factory providing a trust manager
     */
    private native void a(final KeyManagerFactory keyManagerFactory, final TrustManagerFactory trustManagerFactory);

    /**
     * Builds the trust manager factory.
     *
     * @param config the configuration of the keystores
     * @return the trust manager factory
     */
    private native TrustManagerFactory b(final org.json.JSONObject config);

    /**
     * Builds the key manager factory.
     *
     * @param config the configuration of the keystores
     * @return the key manager factory
     */
    private native KeyManagerFactory a(final org.json.JSONObject config);

    /**
     * Returns the SSL context to be used in the setup of the client.
     *
     * @return the SSL context
     */
    native SSLContext a();

    /**
     * Returns the configured trust manager to be used in the setup of the client.
     *
     * @return the trust manager
     */
    native X509TrustManager b();
}
