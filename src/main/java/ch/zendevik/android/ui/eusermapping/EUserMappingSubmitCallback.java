/*
 * A Guava FutureCallback bound to one EUserMappingActivity. Because it implements the raw type,
 * onSuccess gets a plain Object, and it also declares a typed EUserResponse overload. All three
 * methods are native.
 */
package ch.zendevik.android.ui.eusermapping;

import ch.zendevik.android.service.euser.EUserResponse;
import com.google.common.util.concurrent.FutureCallback;

class EUserMappingSubmitCallback implements FutureCallback {

    final EUserMappingActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserMappingSubmitCallback(EUserMappingActivity activity) {
        this.activity = activity;
    }

    public native void a(EUserResponse response);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
