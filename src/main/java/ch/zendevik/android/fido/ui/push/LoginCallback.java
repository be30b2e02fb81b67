package ch.zendevik.android.fido.ui.push;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the push login.
 */
class LoginCallback implements FutureCallback {


    final PushLoginActivity activity;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    LoginCallback(PushLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * A Void parameter can only ever be null. This overload is separate from onSuccess(Object).
     */
    public native void a(Void result);

    @Override
    public native void onFailure(Throwable error);

    @Override
    public native void onSuccess(Object result);

}
