package ch.zendevik.core.http;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Simple service to perform HTTP requests using the OkHttp library.
 */
@SuppressWarnings("JniMissingFunction")
public class XmlHttpClient extends BaseHttpClient {

    static {
        // XML_MEDIA_TYPE below carries no charset parameter, unlike the one in XmlHttpService. The
        // literal is well-formed, so MediaType.parse does not return null.
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "l";

    /**
     * A simple media-type for XML.
     */
    private static final MediaType XML_MEDIA_TYPE = MediaType.parse("text/xml");

    /**
     * Initializes the state of the xml http client.
     */
    XmlHttpClient() {
    }

    /**
     * Builds an OkHttp client.
     *
     * @return the built client
     */
    @Override
    native OkHttpClient a();

    /**
     * {@inheritDoc}
     */
    @Override
    native RequestBody a(final String message, final MediaType mediaType);

    /**
     * {@inheritDoc}
     */
    @Override
    public native Response a(
            final String requestUrl,
            final String message,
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
