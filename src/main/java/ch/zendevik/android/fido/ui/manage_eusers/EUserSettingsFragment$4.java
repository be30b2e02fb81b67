/*
 * Future callback whose success path casts the result to a String and then clears the signed-in
 * state on the fragment; failures go to the native onFailure.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class EUserSettingsFragment$4 implements FutureCallback {

    final EUserSettingsFragment this$0;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$4(EUserSettingsFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onFailure(Throwable throwable);

    public void handleSuccess(@Nullable String token) {
        // The fragment accessor runs before the token and the registration session are cleared,
        // and a(true) on the view returned by access$4800 is called last.
        EUserSettingsFragment.access$4700(this$0);
        this$0.fidoUserSession.a((String) null);
        this$0.fidoRegistrationService.clearSession();
        EUserSettingsFragment.access$4800(this$0).a(true);
    }

    @Override
    public void onSuccess(@Nullable Object object) {
        handleSuccess((String) object);
    }
}
