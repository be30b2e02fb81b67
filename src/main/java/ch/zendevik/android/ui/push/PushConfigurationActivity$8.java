/*
 * Callable holding a PushConfigurationActivity, with a native call and a native method returning a
 * CodeHolder.
 */
package ch.zendevik.android.ui.push;

import ch.zendevik.android.service.model.CodeHolder;

import java.util.concurrent.Callable;

class PushConfigurationActivity$8 implements Callable {
    final PushConfigurationActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$8(PushConfigurationActivity activity) {
        this.activity = activity;
    }

    public native CodeHolder a();

    @Override
    public native Object call();
}
