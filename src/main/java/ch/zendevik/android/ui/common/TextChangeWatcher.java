/*
 * Abstract text watcher bound to one edit text, holding its previous text and last length for its
 * callbacks, which are native. It is abstract, so it is only used through subclasses.
 */
package ch.zendevik.android.ui.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher bound to an edit text.
 */
public abstract class TextChangeWatcher implements TextWatcher {

    private EditText editText;
    /**
     * Starts as null until the callbacks record a value.
     */
    private String previousText;
    private int lastLength;

    static {
        System.loadLibrary("mfjava");
    }

    public TextChangeWatcher(EditText editText) {
        this.editText = editText;
    }

    protected native void a(String value);

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
