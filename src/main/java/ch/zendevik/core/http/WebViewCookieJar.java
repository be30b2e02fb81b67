package ch.zendevik.core.http;

import android.webkit.CookieManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar backed by the cookie manager of the WebView.
 */
@SuppressWarnings("JniMissingFunction")
public class WebViewCookieJar implements CookieJar {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Null until set. The constructor is private, so only this class can create the instance.
     */
    private static WebViewCookieJar INSTANCE;

    /**
     * The android cookie manager used for saving and loading cookies.
     */
    private CookieManager cookieManager;

    /**
     * Initializes the cookie jar.
     */
    private WebViewCookieJar() {
        // CookieManager.getInstance() returns the process-wide WebView cookie manager, so the
        // cookies this jar saves and loads are the same ones the web views see.
        cookieManager = CookieManager.getInstance();
    }

    /**
     * Returns the single instance of the cookie jar.
     *
     * @return the cookie jar instance
     */
    public static native WebViewCookieJar a();

    /**
     * Return the android cookie manager for the web views to use.
     *
     * @return the {@link CookieManager}
     */
    public native CookieManager b();

    /**
     * Returns a cookie from the manager for the set key and domain.
     *
     * @param domain the domain to fetch the cookie from
     * @param key    the key to fetch
     * @return the cookie
     */
    public native String a(final String domain, final String key);

    /**
     * {@inheritDoc}
     */
    @Override
    public native void saveFromResponse(final HttpUrl url, final List<Cookie> cookies);

    /**
     * {@inheritDoc}
     */
    @Override
    public native List<Cookie> loadForRequest(final HttpUrl url);

    /**
     * Clearing the cookies in the manager.
     */
    public native void c();

    /**
     * Flushes the cookies in the manager.
     */
    public native void d();
}
