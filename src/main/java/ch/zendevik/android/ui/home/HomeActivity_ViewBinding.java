/*
 * Butter Knife binding for HomeActivity: the constructor looks up each bound view in source by id
 * and stores it directly in the activity's fields, failing when a required view is missing;
 * unbind() is native.
 */
package ch.zendevik.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        // Kept so that unbind() can reach the activity later.
        this.target = target;

        // The string names the field for the error raised when the id is absent; the AsType
        // variant also casts the view to the given class.
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_input, "field 'passwordEditText'", EditText.class);
        // Both layouts are plain View fields, so they are looked up without a cast.
        target.loginFingerprintLayout = Utils.findRequiredView(source, R.id.home_screen_login_fingerprint_layout, "field 'loginFingerprintLayout'");
        target.loginPasswordLayout = Utils.findRequiredView(source, R.id.home_screen_login_password_layout, "field 'loginPasswordLayout'");
        target.loginWithFingerprintLink = Utils.findRequiredViewAsType(source, R.id.login_with_fingerprint_link, "field 'loginWithFingerprintLink'", TextView.class);
        target.loginWithPasswordLink = Utils.findRequiredViewAsType(source, R.id.login_with_password_link, "field 'loginWithPasswordLink'", TextView.class);
        target.fingerprintLoginButton = Utils.findRequiredViewAsType(source, R.id.fingerprint_login_button, "field 'fingerprintLoginButton'", Button.class);
    }

    @Override
    public native void unbind();
}
