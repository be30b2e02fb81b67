/*
 * Guava FutureCallback bound to one IntentLauncher; being raw, onSuccess receives an untyped
 * Object, and onSuccess, onFailure and a(String) are native.
 */
package ch.zendevik.android.elibrary.handler;

import com.google.common.util.concurrent.FutureCallback;

class IntentLauncherCallback implements FutureCallback {

    static {
        System.loadLibrary("mfjava");
    }

    final IntentLauncher launcher;

    IntentLauncherCallback(IntentLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object value);

    public native void a(String key);
}
