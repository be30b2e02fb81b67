/*
 * Dagger factory for JsonApiClient holding a single BaseHttpClient provider; get, provide, create
 * and newInstance are native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.core.http.BaseHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonApiClientFactory implements Factory<JsonApiClient> {
    private final Provider<BaseHttpClient> configProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the provider without calling it, so no HTTP client is resolved when the factory is
     * built.
     */
    public JsonApiClientFactory(Provider<BaseHttpClient> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public native JsonApiClient get();

    public native JsonApiClient provide();

    public static native JsonApiClientFactory create(Provider<BaseHttpClient> configProvider);

    public static native JsonApiClient newInstance(Provider<BaseHttpClient> configProvider);
}
