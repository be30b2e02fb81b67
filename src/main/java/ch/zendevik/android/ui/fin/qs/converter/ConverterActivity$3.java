/*
 * Text watcher tied to one ConverterActivity. For each edit of the watched text, Android calls
 * beforeTextChanged, then onTextChanged, then afterTextChanged, and all three are native.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.text.Editable;
import android.text.TextWatcher;

class ConverterActivity$3 implements TextWatcher {
    static { System.loadLibrary("mfjava"); }

    final ConverterActivity activity;

    ConverterActivity$3(ConverterActivity activity) {
        this.activity = activity;
    }

    /**
     * If this callback changes s, the watcher is triggered again for that change.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
