package ch.zendevik.core.http;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Class that provides instances of {@link okhttp3.OkHttpClient} and builds them with appropriate connection properties.
 */
@SuppressWarnings("JniMissingFunction")
public final class HttpClients {

    static {
        // Runs once, at class initialization, before any of the native accessors below can be
        // called.
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "c";

    /**
     * Each starts null. Field names line up with the accessors below: default a(), secure b(),
     * streaming c(), cookie d(), longer timeout e().
     */
    private static OkHttpClient defaultClient;
    private static OkHttpClient secureClient;
    private static OkHttpClient streamingClient;
    private static OkHttpClient cookieClient;
    private static OkHttpClient timeoutClient;

    /**
     * Creates a new {@link okhttp3.OkHttpClient.Builder} for building clients.
     *
     * @return the newly created builder
     */
    private static native OkHttpClient.Builder g();

    /**
     * Creates an interceptor for the specific log level used for HTTP logging.
     *
     * @param logLevel the identifier used for the log level
     * @return the interceptor instance
     */
    private static native Interceptor a(final int logLevel);

    /**
     * Returns the default http client instance.
     *
     * @return the default client
     */
    public static native OkHttpClient a();

    /**
     * Returns the secure TLS HTTP client.
     *
     * @return the secure TLS HTTP client
     */
    static native OkHttpClient b();

    /**
     * Returns the client for large transfers.
     *
     * @return the streaming client
     */
    static native OkHttpClient c();

    /**
     * Returns the cookie client.
     *
     * @return the cookie client
     */
    static native OkHttpClient d();

    /**
     * Returns the client with a longer timeout.
     *
     * @return the slow client
     */
    static native OkHttpClient e();

    /**
     * The '$' is part of the name the library binds to, so keep the name and signature as written.
     */
    static native String access$3700();
}
