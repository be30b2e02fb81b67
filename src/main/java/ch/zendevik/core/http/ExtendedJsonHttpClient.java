package ch.zendevik.core.http;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Extension of {@link JsonHttpClient} with its own client and response handling.
 */
public class ExtendedJsonHttpClient extends JsonHttpClient {

    static {
        // JsonHttpClient is initialized first and has already loaded the library. Only a() and
        // a(Response) differ from it.
        System.loadLibrary("mfjava");
    }

    /**
     * Initializes the extended json http client.
     */
    ExtendedJsonHttpClient() {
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
    native void a(final Response response);
}
