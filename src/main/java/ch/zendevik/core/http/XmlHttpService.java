package ch.zendevik.core.http;

import java.util.Map;

import ch.zendevik.android.AppConfig;
import ch.zendevik.core.util.CharsetNames;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Service that performs XML HTTP requests.
 */
@SuppressWarnings("JniMissingFunction")
public class XmlHttpService extends BaseHttpClient {

    static {
        // Static initializers run in textual order, so the library is loaded before the fields
        // below are built. MediaType.parse returns null for a string that is not a well-formed
        // media type, so CHARSET_NAME must form a valid charset parameter or XML_MEDIA_TYPE ends
        // up null.
        System.loadLibrary("mfjava");
    }

    /**
     * The content type of xml requests and responses.
     */
    private static final String XML_CONTENT_TYPE = "text/xml;charset=" + CharsetNames.CHARSET_NAME;

    /**
     * The user agent string.
     */
    private static final String USER_AGENT =
            "Android App/" + AppConfig.configName;

    /**
     * The xml media type.
     */
    private static final MediaType XML_MEDIA_TYPE = MediaType.parse(XML_CONTENT_TYPE);

    /**
     * Initializes the XML HTTP service.
     */
    XmlHttpService() {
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
    native RequestBody a(final String xmlBody, final MediaType mediaType);

    /**
     * {@inheritDoc}
     */
    @Override
    public native Response a(
            final String requestUrl,
            final String xmlBody,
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
