package ch.zendevik.core.http;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client for JSON requests.
 */
@SuppressWarnings("JniMissingFunction")
public class JsonHttpClient extends BaseHttpClient {

    static {
        // Runs before JSON_MEDIA_TYPE is built, because static initializers follow textual order.
        // The literal is a well-formed media type, so MediaType.parse yields a non-null value with
        // charset utf-8.
        System.loadLibrary("mfjava");
    }

    /**
     * The JSON media type which is always of UTF-8 type.
     */
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Initializes the http client.
     */
    JsonHttpClient() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    native OkHttpClient a();

    /**
     * {@inheritDoc}
     */
    @Override
    native RequestBody a(final String body, final MediaType mediaType);

    /**
     * {@inheritDoc}
     */
    @Override
    public native Response a(
            final String requestUrl,
            final String body,
            final Map<String, String> headers,
            final MediaType mediaType);

    /**
     * {@inheritDoc}
     */
    @Override
    native void a(final Request.Builder builder);

    /**
     * {@inheritDoc}
     */
    @Override
    native void a(final Response response);
}
