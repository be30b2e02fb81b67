/*
 * Splash screen that shows a progress bar and receives FAQ, news, parameter, push, reporting and
 * tracking services by injection. Startup, data loading, update checks and navigation are native.
 * The Java part is finish(), which closes the screen without a transition animation.
 */
package ch.zendevik.android.ui.home;

import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ewallet.push.PushHandler;
import ch.zendevik.android.service.faq.FaqLoader;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.ui.common.activity.DaggerButterKnifeActivity;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;
import ch.zendevik.core.logging.Logger;

import java.lang.reflect.Method;

import javax.inject.Inject;

public class SplashScreenActivity extends DaggerButterKnifeActivity {

    /**
     * Tag for the error logged in finish().
     */
    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    @BindView(R.id.splash_screen_progress_bar)
    ProgressBar progressBar;

    @Inject
    FaqLoader faqLoader;
    @Inject
    NewsService newsService;
    /**
     * The same singleton AppParameterManager instance that HomeActivity receives within one
     * component.
     */
    @Inject
    AppParameterManager parameterManager;
    @Inject
    ErrorReporter errorReporter;
    @Inject
    PushHandler pushHandler;
    @Inject
    EventTracker eventTracker;

    static {
        System.loadLibrary("mfjava");
    }

    static native void access$3700(SplashScreenActivity activity);

    /**
     * Called from SplashScreenActivity$3 once its future succeeds.
     */
    static native void access$3800(SplashScreenActivity activity);

    static native String access$3900();

    private native void loadInitialData();

    private native void navigateToNext();

    private native void checkForUpdates();

    private native boolean isOnline();

    private native void loadParameters();

    private native void loadNews();

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native void a(final AppComponent delegate);

    @Override
    public native int b();

    @Override
    public void finish() {
        // The activity is finished first, so a failure in the reflective step below cannot keep it
        // from closing.
        super.finish();
        try {
            // getMethod also finds public methods inherited from Activity, so this resolves the
            // framework's overridePendingTransition(int, int).
            Method method = getClass().getMethod("overridePendingTransition", int.class, int.class);
            // Zero for both the enter and exit animation asks for no animation.
            method.invoke(this, 0, 0);
            return;
        } catch (Exception e) {
            // Any lookup or invocation failure is logged and swallowed, and finish() still returns
            // normally.
            Logger.error(TAG, "Cannot override transation animation", e);
        }
    }
}
