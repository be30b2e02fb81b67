/*
 * Guava FutureCallback tied to one EUserFunctionsActivity. Guava invokes exactly one of onSuccess
 * or onFailure per future. onSuccess takes Object because the raw FutureCallback type is
 * implemented, and a typed native onResult(Void) sits beside it.
 */
package ch.zendevik.android.ui.eusermapping;

import com.google.common.util.concurrent.FutureCallback;

class DeleteEuserCallback implements FutureCallback {

    final EUserFunctionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    DeleteEuserCallback(final EUserFunctionsActivity activity) {
        this.activity = activity;
    }

    public native void onResult(final Void result);

    @Override
    public native void onFailure(final Throwable ignored);

    @Override
    public native void onSuccess(final Object result);

}
