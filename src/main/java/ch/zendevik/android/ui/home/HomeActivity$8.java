/*
 * Text watcher bound to a HomeActivity in val$a; Android calls beforeTextChanged, onTextChanged
 * and afterTextChanged in that order for each edit, and all three are native.
 */
package ch.zendevik.android.ui.home;

import android.text.Editable;
import android.text.TextWatcher;

class HomeActivity$8 implements TextWatcher {
    final HomeActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$8(HomeActivity activity) {
        val$a = activity;
    }

    @Override
    public native void beforeTextChanged(CharSequence text, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence text, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);
}
