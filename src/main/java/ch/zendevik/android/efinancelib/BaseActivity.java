/*
 * Abstract activity base whose onCreate and two helper methods are native, bound to the mfjava
 * library.
 */
package ch.zendevik.android.efinancelib;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.core.CurrentActivityHandlingActivity;

public abstract class BaseActivity extends CurrentActivityHandlingActivity {

    static {
        // Loading in the static initializer makes the library available before any native method
        // here is first called.
        System.loadLibrary("mfjava");
    }

    protected native void a(final View view, final boolean visible);

    protected native boolean a_();

    /**
     * @param savedInstanceState
     *            saved instance state of this activity
     */
    @Override
    public native void onCreate(final Bundle savedInstanceState);
}
