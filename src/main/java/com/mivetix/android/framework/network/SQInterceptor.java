/*
 * Rewrites each outgoing OkHttp request before it is sent. It fills the {platform} and
 * {root_folder} path placeholders, appends query parameters describing the app, device, locale and
 * white label, and marks auto-refresh requests with a header. It then lets the app's callbacks
 * edit the request, guarantees a mid parameter and merges repeated URL_PARAM headers. The
 * auto-refresh flag is static, so one setAutoRefreshedRequest call affects every instance and
 * every later request until it is set again.
 */
package com.mivetix.android.framework.network;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.extension.IterableExtensionKt;
import com.mivetix.android.framework.helper.Device;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SQInterceptor implements Interceptor {
    public static final String MID_PARAMETER = "mid";
    public static final String URL_PARAM_HEADER = "URL_PARAM";
    private static final String DEFAULT_MID = "0";
    /**
     * Static, so it is shared by all interceptors and read on every request; it stays true until
     * setAutoRefreshedRequest(false) is called.
     */
    private static boolean isRequestFromAutoRefresh;
    /**
     * Replaces the {root_folder} path segment; when null, that placeholder stays in the URL
     * unchanged.
     */
    private String folder;

    public SQInterceptor(String folder) {
        this.folder = folder;
    }

    /**
     * Merge all values of the URL_PARAM header into a single header value.
     *
     * @param request the request to modify
     * @return a new well-formed request
     */
    private Request cleanHeaders(Request request) {
        Headers headers = request.headers();

        // headers.get returns non-null when at least one URL_PARAM entry exists. set() then
        // replaces all of them with one value built by join, so entries a and b become a single
        // header.
        if (headers.get(URL_PARAM_HEADER) != null) {
            headers = headers.newBuilder()
                    .set(URL_PARAM_HEADER, IterableExtensionKt.join(headers.values(URL_PARAM_HEADER), null))
                    .build();
        }

        // Rebuilds the request even when no header changed, so the caller always receives a new
        // Request.
        return request.newBuilder().headers(headers).build();
    }

    /**
     * Ensure there is a mid param in the url.
     *
     * @param urlBuilder url builder.
     */
    private void ensureMid(HttpUrl.Builder urlBuilder) {
        // Builds a snapshot only to read the query; the builder stays usable and is still changed
        // below.
        HttpUrl url = urlBuilder.build();
        if (url.queryParameter(MID_PARAMETER) == null) {
            // Added only when absent, so a mid placed by the interceptRequest hook or by the
            // endpoint itself is kept.
            urlBuilder.addQueryParameter(MID_PARAMETER, "0");
        }
    }

    public static void setAutoRefreshedRequest(boolean isRequestFromAutoRefresh) {
        SQInterceptor.isRequestFromAutoRefresh = isRequestFromAutoRefresh;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // pathSegments() returns decoded segments, so a literal "{platform}" segment is found by a
        // plain string search.
        List<String> urlPathSegments = chain.request().url().pathSegments();

        Request.Builder requestBuilder = chain.request().newBuilder();
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();

        Device device = Device.getInstance();
        Locale locale = device.getLocale();

        // indexOf finds only the first occurrence; -1 means the placeholder is absent and that
        // segment is left alone.
        int platformIndex = urlPathSegments.indexOf("{platform}");
        int folderIndex = urlPathSegments.indexOf("{root_folder}");

        if (platformIndex >= 0) {
            urlBuilder.setPathSegment(platformIndex, Config.getInstance().platform);
        }
        if (folderIndex >= 0 && folder != null) {
            urlBuilder.setPathSegment(folderIndex, folder);
        }

        //parameters
        urlBuilder.addQueryParameter("api", "2");
        // addQueryParameter appends rather than replaces, so a parameter already in the endpoint
        // URL ends up with two values.
        urlBuilder.addQueryParameter("format", "json");
        urlBuilder.addQueryParameter("formatNumbers", "true");
        urlBuilder.addQueryParameter("framework", Mivetix.getInstance().getFrameworkVersion());
        urlBuilder.addQueryParameter("l", locale.getLanguage());
        urlBuilder.addQueryParameter("locale", locale.toString());
        urlBuilder.addQueryParameter("mobile", Config.getInstance().platform);
        urlBuilder.addQueryParameter("version", device.getVersionCode());
        urlBuilder.addQueryParameter("wl", WhiteLabel.getInstance().id);

        // The else branch removes any copy carried over from the original request, so only the
        // static flag decides whether the header is sent.
        if (isRequestFromAutoRefresh) {
            requestBuilder.addHeader("X-SQ-Automated-Request", "1");
        } else {
            requestBuilder.removeHeader("X-SQ-Automated-Request");
        }

        //interceptRequest hook
        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        // The hook runs after the defaults are added, so it can override or remove them, and
        // before ensureMid, so it can supply its own mid.
        if (callbacks != null) {
            callbacks.interceptRequest(requestBuilder, urlBuilder);
        }

        ensureMid(urlBuilder);

        // The rewritten URL is set first; cleanHeaders then merges URL_PARAM entries, including
        // any the hook added.
        return chain.proceed(cleanHeaders(requestBuilder.url(urlBuilder.build()).build()));
    }
}
