/*
 * Callable bound to a PushConfigurationActivity; call and the method returning a TextHolder are
 * both native.
 */
package ch.zendevik.android.ui.push;

import ch.zendevik.android.service.model.TextHolder;

import java.util.concurrent.Callable;

class PushConfigurationActivity$3 implements Callable {
    final PushConfigurationActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$3(PushConfigurationActivity activity) {
        this.activity = activity;
    }

    public native TextHolder a();

    @Override
    public native Object call();
}
