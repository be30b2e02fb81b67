/*
 * Future callback holding a PushConfigurationActivity and a Computation, both fixed at
 * construction; onSuccess, onFailure and a method taking a TextHolder are native.
 */
package ch.zendevik.android.ui.push;

import ch.zendevik.android.service.model.TextHolder;

import com.google.common.util.concurrent.FutureCallback;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

class PushConfigurationActivity$1 implements FutureCallback {
    final PushConfigurationActivity activity;
    final Computation computation;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$1(PushConfigurationActivity activity, Computation computation) {
        this.activity = activity;
        this.computation = computation;
    }

    public native void a(TextHolder result);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
