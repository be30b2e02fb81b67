/*
 * ButterKnife view binding for QuickServiceLoginActivity. The constructor finds seven views in
 * source by id and assigns them directly into the activity's fields. The button, input and text
 * views go through findRequiredViewAsType, while the two layouts use findRequiredView as plain
 * Views. unbind is native.
 */
package ch.zendevik.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class QuickServiceLoginActivity_ViewBinding implements Unbinder {
    private QuickServiceLoginActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * This direct assignment only compiles while the target fields are not private.
     */
    public QuickServiceLoginActivity_ViewBinding(QuickServiceLoginActivity target, View source) {
        this.target = target;
        // If an id is missing from source, ButterKnife throws IllegalStateException, and the
        // description string such as "field 'loginButton'" names the field in that message.
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
        target.loginInput = Utils.findRequiredViewAsType(source, R.id.login_input, "field 'loginInput'", EditText.class);
        // The layouts are fetched untyped, so no view-type check applies to them.
        target.loginFingerprintLayout = Utils.findRequiredView(source, R.id.home_screen_login_fingerprint_layout, "field 'loginFingerprintLayout'");
        target.loginPasswordLayout = Utils.findRequiredView(source, R.id.home_screen_login_password_layout, "field 'loginPasswordLayout'");
        target.loginWithFingerprintLink = Utils.findRequiredViewAsType(source, R.id.login_with_fingerprint_link, "field 'loginWithFingerprintLink'",
                TextView.class);
        target.loginWithPasswordLink = Utils.findRequiredViewAsType(source, R.id.login_with_password_link, "field 'loginWithPasswordLink'", TextView.class);
        target.fingerprintLoginButton = Utils.findRequiredViewAsType(source, R.id.fingerprint_login_button, "field 'fingerprintLoginButton'", Button.class);
    }

    @Override
    public native void unbind();
}
