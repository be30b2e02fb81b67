/*
 * Builds Retrofit service proxies for each backend, choosing base URL and folder from Urls. For
 * several backends it switches to premium endpoints when the app's callbacks report a connected
 * user. All proxies share one Gson, set up for the API's date format and for turning a JSON object
 * into a RealmList of MapListEntry. Each getInstance call rebuilds the static OkHttpClient from
 * the previous one, replacing its network interceptors with a fresh SQInterceptor for the new
 * folder plus a logger. Proxies created earlier keep the client they were built with.
 */
package com.mivetix.android.framework.network;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Urls;
import com.mivetix.android.framework.model.MapListEntry;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class Services {
    private static final List<String> UNSAFE_ENVIRONMENTS = Arrays.asList("internal", "preprod", "staging",
            "iwtrade1gl");
    /**
     * Public so other code can parse JSON with the same date format, exclusions and RealmList
     * handling.
     */
    public static final Gson gson;

    static {
        // TypeToken captures the full generic type, so the adapter below applies to
        // RealmList<MapListEntry> only, not to other RealmLists.
        Type listType = new TypeToken<RealmList<MapListEntry>>() {}.getType();

        // The date pattern expects a 'T' between date and time and ends in a numeric zone offset
        // such as +0100.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        // Skips fields declared by RealmObject itself, so Realm's internal state
                        // is left out while subclass fields are still mapped.
                        return fieldAttributes.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }

                })
                .serializeNulls()
                .registerTypeAdapter(listType, (JsonDeserializer<RealmList>) (json, typeOfT, context) -> {
                    // Each property of a JSON object becomes one entry. For example,
                    // {"a":"1","b":null} gives key a, value "1", id "a_1" and key b, value null,
                    // id "b_null", because string concatenation writes null as "null".
                    RealmList<MapListEntry> securityArrayList = new RealmList<>();
                    // A non-object element such as an array yields an empty list rather than an
                    // error.
                    if (json instanceof JsonObject) {
                        for (Map.Entry<String, JsonElement> field : ((JsonObject) json).entrySet()) {
                            JsonElement subElement = field.getValue();
                            MapListEntry mapListEntry = new MapListEntry();
                            mapListEntry.setKey(field.getKey());
                            mapListEntry.setValue(subElement.isJsonNull() ? null : subElement.getAsString());
                            mapListEntry.setId(mapListEntry.getKey() + "_" + mapListEntry.getValue());
                            securityArrayList.add(mapListEntry);
                        }
                    }
                    return securityArrayList;
                })
                .create();
    }

    /**
     * Client built by the latest getOkHttpClient call and used as the template for the next one;
     * null until the first call.
     */
    private static OkHttpClient okHttpClient;

    private Services() {}

    /**
     * accountPath becomes the folder that SQInterceptor writes into {root_folder}.
     */
    public static <T> T account(Class<T> clazz) {
        return getInstance(Urls.getInstance().accountBase, clazz, Urls.getInstance().accountPath);
    }

    private static void disableSSLCheck(OkHttpClient.Builder builder) {
        X509TrustManager[] trustAllCerts = new X509TrustManager[]{new X509TrustManager() {
            @Override
            @SuppressLint("TrustAllX509TrustManager")
            public void checkClientTrusted(X509Certificate[] chain, String authType) {}

            @Override
            @SuppressLint("TrustAllX509TrustManager")
            public void checkServerTrusted(X509Certificate[] chain, String authType) {}

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};

        final SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder
                    .sslSocketFactory(sslSocketFactory, trustAllCerts[0]);
        } catch (KeyManagementException | NoSuchAlgorithmException ignored) {}
        builder.hostnameVerifier((hostname, session) -> true);
    }

    private static <T> T getInstance(String baseUrl, Class<T> clazz, String folder) {
        // Zero means no custom timeout; getOkHttpClient then applies its 10-second default.
        return getInstance(baseUrl, clazz, folder, 0);
    }

    private static <T> T getInstance(String baseUrl, Class<T> clazz, String folder, long timeoutSeconds) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit needs a base URL, so a null or empty one is replaced by the loopback address,
        // and calls made through the proxy go there.
        if (TextUtils.isEmpty(baseUrl)) {
            builder.baseUrl("http://127.0.0.1/");
        } else {
            builder.baseUrl(baseUrl);
        }

        // Each call creates a new Retrofit and proxy, and rebuilds the shared client as a side
        // effect.
        return builder
                .client(getOkHttpClient(folder, timeoutSeconds))
                .addConverterFactory(SQGsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    /**
     * Also replaces the shared client, so the next proxy inherits this folder's settings until it
     * sets its own.
     */
    public static OkHttpClient getOkHttpClient(String folder) {
        return getOkHttpClient(folder, 0);
    }

    private static OkHttpClient getOkHttpClient(String folder, long timeoutSeconds) {
        OkHttpClient.Builder builder;
        // The cookie jar and the SSL choice are applied only on the first build; later builders
        // copied through newBuilder inherit them.
        if (okHttpClient == null) {
            builder = new OkHttpClient.Builder();
            MivetixPersistentCookieJar cookieJar = Mivetix.getInstance().getCookieJar();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            if (shouldDisableSSLCheck()) {
                disableSSLCheck(builder);
            }
        } else {
            builder = okHttpClient.newBuilder();
            // newBuilder copies the previous network interceptors. Without this clear, every call
            // would stack another SQInterceptor and logger, adding the query parameters once per
            // stacked interceptor.
            builder.networkInterceptors().clear();
        }
        // For example, pulse(clazz, 30) gives a 30-second read timeout, while 0 or a negative
        // value gives 10 seconds; every build sets one, so no older value carries over.
        if (timeoutSeconds > 0) {
            builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        } else {
            builder.readTimeout(10, TimeUnit.SECONDS);
        }

        // Network interceptors run in the order added, so the logger below sees and logs the
        // already rewritten URL.
        builder.addNetworkInterceptor(new SQInterceptor(folder));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Headers and bodies carry cookies and account data, so only request lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addNetworkInterceptor(logging);
        okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * Uses the premium base URL and premium path when isConnected() is true, otherwise the public
     * pair.
     */
    public static <T> T info(Class<T> clazz) {
        return getInstance(isConnected() ? Urls.getInstance().infoPremiumBase : Urls.getInstance().infoBase,
                clazz,
                isConnected() ? Urls.getInstance().infoPremiumPath : Urls.getInstance().infoPath);
    }

    /**
     * False when no callbacks are registered, so callers fall back to the non-premium endpoints.
     */
    private static boolean isConnected() {
        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        return callbacks != null && callbacks.isConnected();
    }

    /**
     * Same base URLs as info, but with the news paths as folder.
     */
    public static <T> T news(Class<T> clazz) {
        return getInstance(isConnected() ? Urls.getInstance().infoPremiumBase : Urls.getInstance().infoBase,
                clazz,
                isConnected() ? Urls.getInstance().newsPremiumPath : Urls.getInstance().newsPath);
    }

    /**
     * A timeout of zero selects the 10-second default.
     */
    public static <T> T pulse(Class<T> clazz) {
        return pulse(clazz, 0);
    }

    public static <T> T pulse(Class<T> clazz, long timeout) {
        return getInstance(Urls.getInstance().pulseBase, clazz, Urls.getInstance().pulsePath, timeout);
    }

    /**
     * A null folder leaves any {root_folder} segment unchanged; the rescue endpoints address paths
     * directly.
     */
    public static <T> T rescue(Class<T> clazz) {
        return getInstance(Urls.getInstance().rescue, clazz, null);
    }

    /**
     * The folder is always null here; only the base URL switches to the premium one when
     * connected.
     */
    public static <T> T secure(Class<T> clazz) {
        return getInstance(isConnected() ? Urls.getInstance().infoPremiumBase : Urls.getInstance().secure,
                clazz,
                null);
    }

    private static boolean shouldDisableSSLCheck() {
        return false;
    }

    /**
     * Not switched by connection state, unlike info, news, secure and ws.
     */
    public static <T> T trading(Class<T> clazz) {
        return getInstance(Urls.getInstance().tradingBase, clazz, Urls.getInstance().tradingPath);
    }

    /**
     * Both the base URL and the folder switch to their premium variants when connected.
     */
    public static <T> T ws(Class<T> clazz) {
        return getInstance(isConnected() ? Urls.getInstance().wsPremiumBase : Urls.getInstance().wsBase,
                clazz,
                isConnected() ? Urls.getInstance().wsPremiumPath : Urls.getInstance().wsPath);
    }
}
