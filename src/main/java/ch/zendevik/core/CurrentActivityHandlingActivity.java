package ch.zendevik.core;

import android.os.Bundle;

/**
 * Activity that keeps track of the current activity.
 */
public abstract class CurrentActivityHandlingActivity extends DelegatesSupportActivity {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Overrides of hooks from DelegatesSupportActivity; their bodies run natively.
     */
    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void c();

    @Override
    public native void d();
}
