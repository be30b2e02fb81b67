/*
 * Dagger members injector for NewsItemFragment whose entry point and four static field setters are
 * all native, backed by mfjava.
 */
package ch.zendevik.android.ui.news;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.vouchers.VoucherListLoader;

public final class NewsItemFragmentInjector implements dagger.MembersInjector<NewsItemFragment> {
    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final NewsItemFragment instance, SessionState webViewConfig);

    public static native void a(final NewsItemFragment instance, LoginManager sessionStore);

    public static native void a(final NewsItemFragment instance, VoucherListLoader newsService);

    public static native void a(final NewsItemFragment instance, NewsManager2 newsManager);
    // --- end of native methods

    public native void injectMembers(NewsItemFragment instance);
}
