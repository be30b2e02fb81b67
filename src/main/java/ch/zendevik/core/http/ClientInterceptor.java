package ch.zendevik.core.http;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Implements an interceptor that handles various requirements before and after a HTTP request is done.
 */
@SuppressWarnings("JniMissingFunction")
final class ClientInterceptor implements Interceptor {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The value to use to indicate the interceptor mode.
     */
    final int value;

    /**
     * Initializes the interceptor from a given value.
     *
     * @param value the interceptor value
     */
    ClientInterceptor(final int value) {
        // Final and assigned only here, so an interceptor's mode is fixed for its whole lifetime.
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public native Response intercept(final Chain chain);
}
