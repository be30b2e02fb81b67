/*
 * Sends request objects as JSON to a URL and parses the reply into a given class, using a
 * BaseHttpClient, a Jackson ObjectMapper and a header map; serialization, posting and parsing are
 * native.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.core.http.BaseHttpClient;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.Response;

/**
 * Simple JSON API client.
 */
public class JsonApiClient {
    private static final String TAG = "b";

    private BaseHttpClient config;
    private ObjectMapper mapper;
    private final Map<String,String> headers;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    JsonApiClient(BaseHttpClient config) {
        this.config = config;
        this.mapper = new ObjectMapper();
        // The header map is built once here, after the mapper is set, and the final field keeps
        // that map for the client's lifetime.
        this.headers = buildHeaders();
    }

    private native String toJson(Object payload);

    public native Object postJson(String url, Object payload, Class responseClass);

    public native Object postJsonWithHeaders(String url, Object payload, Map<String,String> headers, Class responseClass);

    private native Object parseResponse(Response response, Class responseClass);

    private native Map<String, String> buildHeaders();
}
