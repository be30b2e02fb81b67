/*
 * TextWatcher that holds the ActivateFragment it reports to. On each edit, Android calls
 * beforeTextChanged, onTextChanged and afterTextChanged, in that order; all three are native and
 * bound through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.a;

import android.text.Editable;
import android.text.TextWatcher;

class ActivateFragmentTextWatcher  implements TextWatcher {

    final ActivateFragment fragment;

    ActivateFragmentTextWatcher(ActivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);

    static {
        System.loadLibrary("mfjava");
    }
}
