/*
 * Loads and renders the login pages. The constructor stores the context, the start URL, the result
 * listener, the fullscreen flag and the status listener. It takes the HTTP client and the WebView
 * cookie jar from static factories, creates a Jackson mapper and then initializes the web view.
 * Request callbacks such as LoginRenderer$2 reach the renderer's private state only through the
 * static native accessors, and an anonymous broadcast receiver with a native onReceive is created
 * for each renderer.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;
import ch.zendevik.core.http.WebViewCookieJar;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import okhttp3.Response;

public class LoginRenderer {

	private static final String TAG = "a";

	private BaseHttpClient httpClient;
	private Map<String, LoginResultHandler> loginHandlers;
	private String url;
	private Context context;
	private LoginResultListener listener;
	private ObjectMapper jsonMapper;
	private WebViewCookieJar cookieStore;
	private boolean showFullscreen;
	private LoginStatusListener controller;
	private boolean loading = false;
	private String pendingUrl;

	private BroadcastReceiver responseReceiver = new BroadcastReceiver() {

		static {
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	};

	static {
		System.loadLibrary("mfjava");
	}

	public LoginRenderer(Context context, String url, LoginResultListener listener, boolean showFullscreen, LoginStatusListener controller) {

		this.context = context;
		this.url = url;
		this.listener = listener;
		this.showFullscreen = showFullscreen;
		this.controller = controller;

		// The HTTP client and the cookie jar come from static factories rather than being built
		// here, unlike the mapper, which is new for each renderer.
		httpClient = HttpClientRegistry.a();
		jsonMapper = new ObjectMapper();
		cookieStore = WebViewCookieJar.a();

		// The web view is initialized last, so every field above is already assigned when it runs.
		initWebView();
	}

	// Accessors used by the callback classes
	static native String access$3700(LoginRenderer renderer);

	static native void access$3800(LoginRenderer renderer, String value);

	/**
	 * LoginRenderer$2 passes this result as the boolean argument of onLoginResult.
	 */
	static native boolean access$3900(LoginRenderer renderer, Response response);

	static native boolean access$4000(LoginRenderer renderer, boolean value);

	static native void access$4100(LoginRenderer renderer);

	static native void access$4200(LoginRenderer renderer, String value);

	/**
	 * LoginRenderer$2 sends here every response whose content type does not contain "text/html".
	 */
	static native void access$4300(LoginRenderer renderer, Response response);

	static native boolean access$4400(LoginRenderer renderer);

	static native String access$4500();

	static native boolean access$4600(LoginRenderer renderer);

	static native String access$4700(LoginRenderer renderer);

	/**
	 * LoginRenderer$2 reports login results through this listener's onLoginResult.
	 */
	static native LoginStatusListener access$4800(LoginRenderer renderer);

	static native boolean access$4900(LoginRenderer renderer);

	static native String access$5000(LoginRenderer renderer);

	/**
	 * LoginRenderer$2 uses this Context to look up the E520 error string.
	 */
	static native Context access$5100(LoginRenderer renderer);

	static native String access$5200(LoginRenderer renderer);

	static native BaseHttpClient access$5300(LoginRenderer renderer);

	private native void initWebView();

	public native void start();

	public native void reload();

	public native void stop();

	private native void loadUrl(String url);

	private native boolean hasPendingRequest();

	private native void handleResponse(Response response);

	private native boolean shouldRetry();

	private native String buildUrl();

	private native String currentPage();

	private native boolean isAllowedUrl(String url);

	private native void clearCookies();

	private native void notifyListener();

	private native void handleRedirect(String url);

	private native boolean isRedirectResponse(Response response);
}
