/*
 * A Dagger singleton whose constructor asks the App's component to inject it, so the ErrorReporter
 * field is filled before the native a(Context, boolean) can run.
 */
package ch.zendevik.android.core.util;

import android.content.Context;

import ch.zendevik.android.App;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InjectableHelper {
    private static final String TAG = "i";
    @Inject
    ErrorReporter preferences;

    @Inject
    public InjectableHelper() {
        App.getInstance().getAppComponent().injectCoreUtilHelper(this);
    }

    public native void a(Context context, boolean needsPreferences);

    static {
        System.loadLibrary("mfjava");
    }
}
