package ch.zendevik.core.http;

import java.util.concurrent.Callable;

import okhttp3.Response;

/**
 * Utility class used to get the response body as a string.
 */
@SuppressWarnings("JniMissingFunction")
public class ResponseParser {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "f";

    static native String access$3700();

    /**
     * Reads the response body as a string.
     *
     * @param response the {@link Response} from which to read the body
     * @return the response body as string
     */
    public native String a(final Response response);

    /**
     * Extracts data from the response body.
     */
    class ResponseBodyReader implements Callable {

        static {
            // Nested classes initialize separately from ResponseParser, so this class loads the
            // library itself.
            System.loadLibrary("mfjava");
        }

        /**
         * The actual response object from which to read the body.
         */
        Response response;

        /**
         * Initializes the parser from the given response.
         * @param response the response to map
         */
        public ResponseBodyReader(final Response response) {
            // Inner, not static, so each reader keeps a reference to the ResponseParser that
            // created it. The response is stored as given, with no null check.
            this.response = response;
        }

        /**
         * Extracts the result data: The body string.
         *
         * @return result of the Query
         */
        public native String a();

        /**
         * {@inheritDoc}
         */
        @Override
        public native Object call();
    }
}
