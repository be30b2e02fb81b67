/*
 * Dagger factory for NewsManager2 that holds one shared instance of itself; every accessor is
 * native.
 */
package ch.zendevik.android.ui.news;

public final class NewsManager_Factory implements dagger.internal.Factory<NewsManager2> {
    private static final NewsManager_Factory INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // Runs after loadLibrary in the same static block, so the library is loaded before
        // INSTANCE can be handed out.
        INSTANCE = new NewsManager_Factory();
    }

    public static native NewsManager2 b();

    public static native NewsManager_Factory c();

    public native NewsManager2 a();

    @Override
    public native NewsManager2 get();
}
