package ch.zendevik.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import ch.zendevik.android.R;

public class QuickServiceLoginActivity_ViewBinding implements Unbinder {
    private QuickServiceLoginActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public QuickServiceLoginActivity_ViewBinding(QuickServiceLoginActivity target, View source) {
        this.target = target;
        // The quoted field name travels with each lookup and names the target field it fills.
        target.loginButton = a_2.a(source, R.id.login_button, "field 'loginButton'", Button.class);
        target.loginInput = a_2.a(source, R.id.login_input, "field 'loginInput'", EditText.class);
        // The two layouts are bound as plain View, so this overload takes no class argument.
        target.loginFingerprintLayout = a_2.a(source, R.id.home_screen_login_fingerprint_layout, "field 'loginFingerprintLayout'");
        target.loginPasswordLayout = a_2.a(source, R.id.home_screen_login_password_layout, "field 'loginPasswordLayout'");
        target.loginWithFingerprintLink = a_2.a(source, R.id.login_with_fingerprint_link, "field 'loginWithFingerprintLink'",
                TextView.class);
        target.loginWithPasswordLink = a_2.a(source, R.id.login_with_password_link, "field 'loginWithPasswordLink'", TextView.class);
        target.fingerprintLoginButton = a_2.a(source, R.id.fingerprint_login_button, "field 'fingerprintLoginButton'", Button.class);
    }

    @Override
    public native void unbind();
}
