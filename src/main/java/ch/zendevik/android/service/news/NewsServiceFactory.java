package ch.zendevik.android.service.news;

import dagger.internal.Factory;

public final class NewsServiceFactory implements Factory<NewsService> {

    private static final NewsServiceFactory INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // INSTANCE is created only after the library is loaded, so its native methods resolve.
        INSTANCE = new NewsServiceFactory();
    }

    public static native NewsService provideNewsService();

    public static native NewsServiceFactory createFactory();

    public native NewsService get();
}
