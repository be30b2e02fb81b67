/*
 * A Guava FutureCallback that captures a navigator, an activity and a target screen class for one
 * asynchronous result. onSuccess, onFailure and the EUserResponse overload are native.
 */
package ch.zendevik.android.ui.eusermapping;

import ch.zendevik.android.service.euser.EUserResponse;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import com.google.common.util.concurrent.FutureCallback;

class EUserMappingNavigatorSaveCallback implements FutureCallback {

    final EUserMappingNavigator navigator;
    final ZendeVikBaseActivity activity;
    final Class screen;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The captured references are final and set only here, so one instance serves exactly one
     * call.
     */
    EUserMappingNavigatorSaveCallback(EUserMappingNavigator navigator, ZendeVikBaseActivity activity, Class screen) {
        this.navigator = navigator;
        this.activity = activity;
        this.screen = screen;
    }

    public native void a(EUserResponse response);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
