/*
 * Dagger members injector for NewsPagerAdapter, with a native entry point and a native static
 * setter for its NewsManager2 field.
 */
package ch.zendevik.android.ui.news;

public final class NewsPagerAdapterInjector implements dagger.MembersInjector<NewsPagerAdapter> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(NewsPagerAdapter instance, NewsManager2 newsManager);

    public native void injectMembers(NewsPagerAdapter instance);
}
