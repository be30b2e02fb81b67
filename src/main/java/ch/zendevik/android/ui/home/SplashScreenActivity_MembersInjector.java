/*
 * Dagger members injector for SplashScreenActivity. Six static native a overloads each pair the
 * activity with one dependency: a push handler, a FAQ loader, a news service, an app parameter
 * manager, an event tracker and an error reporter. injectMembers takes the instance to fill.
 */
package ch.zendevik.android.ui.home;

import dagger.MembersInjector;

import ch.zendevik.android.ewallet.push.PushHandler;
import ch.zendevik.android.service.faq.FaqLoader;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
    static {
        System.loadLibrary("mfjava");
    }


    /**
     * Java chooses among these overloads by the argument's static type, so an argument typed only
     * as a shared supertype matches none of them and does not compile.
     */
    public static native void a(SplashScreenActivity activity, PushHandler pushHandler);

    public static native void a(SplashScreenActivity activity, FaqLoader faqLoader);

    public static native void a(SplashScreenActivity activity, NewsService newsService);

    public static native void a(SplashScreenActivity activity, AppParameterManager appParameterManager);

    public static native void a(SplashScreenActivity activity, EventTracker eventTracker);

    public static native void a(SplashScreenActivity activity, ErrorReporter errorReporter);

    public native void injectMembers(SplashScreenActivity instance);
}
