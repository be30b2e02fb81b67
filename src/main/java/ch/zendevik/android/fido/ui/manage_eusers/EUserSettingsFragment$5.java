/*
 * Future callback that, on success, clears the stored token and the registration session and then
 * calls FidoManager with the current user and false. A true result hides the password-waver item,
 * passes message T7293 to access$4100 and replaces the title text. A false result logs a debug
 * line and passes error E781 to access$4400.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;

import ch.zendevik.android.R;
import ch.zendevik.core.logging.Logger;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class EUserSettingsFragment$5 implements FutureCallback {

    final EUserSettingsFragment this$0;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$5(EUserSettingsFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onFailure(Throwable throwable);

    public void handleSuccess(@Nullable String token) {
        // State is cleared before the registration update runs, so even a false result leaves the token
        // and the registration session cleared.
        this$0.fidoUserSession.a((String) null);
        this$0.fidoRegistrationService.clearSession();

        EUserSettingsFragment.access$5100(this$0);
        if (this$0.fidoManager.a(EUserSettingsFragment.access$5000(this$0), false)) {
            EUserSettingsFragment fragment = this$0;
            EUserSettingsFragment.access$4100(fragment, fragment.getString(R.string.T7293));
            // GONE removes the item from layout, so the rows below close up instead of leaving a
            // gap.
            this$0.itemPassWaver.setVisibility(View.GONE);
            this$0.titleText.setText(EUserSettingsFragment.access$3700(this$0).getString(R.string.T7285));
        } else {
            Logger.debug(EUserSettingsFragment.access$3800(), "Problem while removing password waver.");
            EUserSettingsFragment fragment = this$0;
            EUserSettingsFragment.access$4400(fragment, fragment.getResources().getString(R.string.E781));
        }
    }

    @Override
    public void onSuccess(@Nullable Object object) {
        // A null result passes the cast and reaches handleSuccess as null; a result of any other
        // non-String type fails here with ClassCastException.
        handleSuccess((String) object);
    }
}
