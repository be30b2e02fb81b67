/*
 * TextWatcher bound to one PasswordFragment. Its before, on and after text-change callbacks are
 * native methods from the mfjava library, which the static block loads when the class initializes.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordInputWatcher implements TextWatcher {
    final PasswordFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PasswordInputWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
