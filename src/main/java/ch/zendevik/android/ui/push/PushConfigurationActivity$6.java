/*
 * Future callback bound to a PushConfigurationActivity; success, failure and a method taking a
 * CodeHolder are native.
 */
package ch.zendevik.android.ui.push;

import ch.zendevik.android.service.model.CodeHolder;

import com.google.common.util.concurrent.FutureCallback;

class PushConfigurationActivity$6 implements FutureCallback {
    final PushConfigurationActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$6(PushConfigurationActivity activity) {
        this.activity = activity;
    }

    public native void a(CodeHolder result);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
