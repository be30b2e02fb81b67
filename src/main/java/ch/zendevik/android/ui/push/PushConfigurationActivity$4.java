/*
 * Future callback tied to a PushConfigurationActivity and to an enabled flag fixed at
 * construction; success, failure and a method taking an ErrorList are native.
 */
package ch.zendevik.android.ui.push;

import ch.zendevik.android.service.model.ErrorList;

import com.google.common.util.concurrent.FutureCallback;

class PushConfigurationActivity$4 implements FutureCallback {
    final PushConfigurationActivity activity;
    final boolean enabled;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$4(PushConfigurationActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    public native void a(ErrorList result);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
