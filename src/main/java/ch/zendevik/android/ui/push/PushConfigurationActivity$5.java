/*
 * Callable bound to a PushConfigurationActivity; call and the method returning an ErrorList are
 * both native.
 */
package ch.zendevik.android.ui.push;

import ch.zendevik.android.service.model.ErrorList;

import java.util.concurrent.Callable;

class PushConfigurationActivity$5 implements Callable {
    final PushConfigurationActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$5(PushConfigurationActivity activity) {
        this.activity = activity;
    }

    public native ErrorList a();

    @Override
    public native Object call();
}
