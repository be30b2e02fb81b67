package ch.zendevik.core.http;

/**
 * A Singleton class which stores static instances of the different HTTP clients which are in use by the main app.
 */
@SuppressWarnings("JniMissingFunction")
public class HttpClientRegistry {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each stays null until its accessor below first creates it. The client constructors are
     * package-private, so callers outside this package cannot construct them directly.
     */
    private static JsonHttpClient jsonClient;
    private static XmlHttpClient xmlClient;
    private static XmlHttpService xmlService;
    private static ExtendedJsonHttpClient extendedJsonClient;

    /**
     * Returns the JSON HTTP client, creates one if not yet existent.
     *
     * @return the JSON HTTP client.
     */
    public static native JsonHttpClient a();

    /**
     * Returns the XML HTTP client, creates one if not yet existent.
     *
     * @return the XML HTTP client
     */
    public static native XmlHttpClient b();

    /**
     * Returns the XML HTTP service, creates one if not yet existent.
     *
     * @return the XML HTTP service
     */
    public static native XmlHttpService c();

    /**
     * Returns the extended JSON HTTP client, creates one if not yet existent.
     *
     * @return the extended JSON HTTP client
     */
    public static native ExtendedJsonHttpClient d();
}
