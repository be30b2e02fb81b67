/*
 * Butter Knife binding that looks up the splash progress bar by id, casts it to ProgressBar and
 * stores it in the activity, failing when the view is missing; unbind() is native.
 */
package ch.zendevik.android.ui.home;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
    private SplashScreenActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.splash_screen_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public native void unbind();
}
