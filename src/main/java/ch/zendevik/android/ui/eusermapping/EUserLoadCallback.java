/*
 * Guava FutureCallback that receives the result of loading euser data for one
 * EUserFunctionsActivity. Guava calls exactly one of onSuccess or onFailure per future. onSuccess
 * takes Object because the raw FutureCallback type is implemented, and a typed native
 * onLoaded(EUserResponse) sits beside it.
 */
package ch.zendevik.android.ui.eusermapping;

import ch.zendevik.android.service.euser.EUserResponse;

import com.google.common.util.concurrent.FutureCallback;

class EUserLoadCallback implements FutureCallback {

    final EUserFunctionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserLoadCallback(final EUserFunctionsActivity activity) {
        this.activity = activity;
    }

    public native void onLoaded(final EUserResponse euser);

    @Override
    public native void onSuccess(final Object result);

    @Override
    public native void onFailure(Throwable exception);

}
