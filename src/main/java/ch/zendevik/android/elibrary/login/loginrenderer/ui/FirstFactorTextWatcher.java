/*
 * TextWatcher bound to one FirstFactorFragment. All three text-change callbacks are native methods
 * from the mfjava library loaded by the static block, and they receive the held fragment reference
 * through this object.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.text.Editable;
import android.text.TextWatcher;

class FirstFactorTextWatcher implements TextWatcher {
    final FirstFactorFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FirstFactorTextWatcher(FirstFactorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
