package ch.zendevik.core.http;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Abstract HTTP client with methods for executing queries.
 */
@SuppressWarnings("JniMissingFunction")
public abstract class BaseHttpClient {

    static {
        // Subclasses are initialized after this class, so the library is already loaded when their
        // own static blocks run.
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "g";

    /**
     * The HTTP client used in the implementation.
     */
    private OkHttpClient httpClient;

    /**
     * Constructs a new HTTP client and pre-populates it with required settings.
     */
    BaseHttpClient() {
        // a() is overridable and runs here before the subclass constructor body, so its
        // implementation must not depend on subclass instance fields. The field is private, so in
        // Java subclasses reach it only through c(), and b() re-initializes it.
        httpClient = a();
    }

    /**
     * Applies the given headers to the request builder.
     *
     * @param builder the request builder
     * @param headers the http headers to use within the request
     */
    private native void a(final Request.Builder builder, final Map<String, String> headers);

    /**
     * Builds a new client with proper configuration.
     *
     * @return the new instance
     */
    abstract OkHttpClient a();

    /**
     * Builds and returns a new request body with the specific body and media type.
     *
     * @param body      the xml body or null in case of a GET request
     * @param mediaType the media type of the body
     * @return the newly created request body
     */
    abstract RequestBody a(final String body, final MediaType mediaType);

    /**
     * Executes a specific query at the given URL and returns the result from the server.
     *
     * @param requestUrl the query string
     * @param body       the xml body or null in case of a GET request
     * @param headers    the http headers to use within the request
     * @param mediaType  the media type used for the request
     * @return the {@link Response} object
     */
    public native Response a(
            final String requestUrl,
            final String body,
            final Map<String, String> headers,
            final MediaType mediaType);

    /**
     * Executes a GET request with custom headers to the given URL and returns the result from the server.
     *
     * @param requestUrl the query string
     * @param headers    the http headers to use within the request
     * @return the {@link Response} object
     */
    public native Response a(
            final String requestUrl,
            final Map<String, String> headers);

    /**
     * A call a(null) does not compile inside this package, because a(String), a(Request.Builder)
     * and a(Response) all match. Cast the argument.
     */
    public native void a(final String requestTag);

    /**
     * Prepares the request builder.
     */
    abstract void a(final Request.Builder builder);

    /**
     * Evaluates the response and throws possible connection errors.
     *
     * @param response the response to evaluate
     * @throws HttpErrorException thrown when the http status code of a response is unsuccessful
     */
    abstract void a(final Response response) throws HttpErrorException;

    /**
     * Re-initializes the http client.
     */
    public native void b();

    /**
     * Returns the current HTTP client.
     *
     * @return the currently used HTTP client
     */
    public native OkHttpClient c();
}
