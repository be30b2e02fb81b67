/*
 * Future callback for a Void-typed result that, on success, calls SplashScreenActivity.access$3800
 * with its captured activity; failure is handled natively.
 */
package ch.zendevik.android.ui.home;

import javax.annotation.Nullable;

import com.google.common.util.concurrent.FutureCallback;

class SplashScreenActivity$3 implements FutureCallback {
    final SplashScreenActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    SplashScreenActivity$3(SplashScreenActivity activity) {
        val$a = activity;
    }

    public void onComplete(@Nullable Void parameter) {
        SplashScreenActivity.access$3800(val$a);
    }

    @Override
    public native void onFailure(Throwable exception);

    @Override
    public void onSuccess(@Nullable Object result) {
        // Void has no instances, so only null passes this cast; any other result throws
        // ClassCastException.
        onComplete((Void) result);
    }
}
