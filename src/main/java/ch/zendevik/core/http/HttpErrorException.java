package ch.zendevik.core.http;

import okhttp3.ResponseBody;

/**
 * Is thrown if a request with a http error status is made.
 */
@SuppressWarnings("JniMissingFunction")
public class HttpErrorException extends Exception {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The error response body which might contain details about the error.
     */
    private ResponseBody responseBody;

    /**
     * The http error code which supports the error handling and logging.
     */
    private int httpErrorCode;

    /**
     * Initializes the exception.
     *
     * @param message         the message of this error
     * @param httpErrorCode   the http error code
     */
    public HttpErrorException(final String message, final int httpErrorCode) {
        // Checked exception, so methods that throw it, such as BaseHttpClient.a(Response), must
        // declare it.
        super(message);
        // Any int is accepted without a range check. No constructor sets responseBody, so it
        // starts null.
        this.httpErrorCode = httpErrorCode;
    }

    /**
     * Returns the HTTP error code.
     *
     * @return the HTTP error code
     */
    public native int a();
}
