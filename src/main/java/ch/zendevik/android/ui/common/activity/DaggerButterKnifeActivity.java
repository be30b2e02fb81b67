package ch.zendevik.android.ui.common.activity;

import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.core.CurrentActivityHandlingActivity;

/**
 * Base activity that receives its dependencies from the {@link AppComponent}.
 */
public abstract class DaggerButterKnifeActivity extends CurrentActivityHandlingActivity {
    static {
        // Needed before the native a(Bundle) override can run.
        System.loadLibrary("mfjava");
    }

    /**
     * Each subclass injects its own members from the given component.
     */
    public abstract void a(AppComponent appComponent);

    @Override
    public native void a(Bundle bundle);

}
