/*
 * Text watcher bound to one FidoLoginFragment. For each edit of a watched field, Android calls
 * beforeTextChanged, then onTextChanged, then afterTextChanged, and all three are native here.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class FidoLoginTextWatcher implements TextWatcher {
    final FidoLoginFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FidoLoginTextWatcher(FidoLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
