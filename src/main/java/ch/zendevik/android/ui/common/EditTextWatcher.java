/*
 * TextWatcher bound to one EditText; the three Android text callbacks and the formatText,
 * adjustCursor and countAllowedChars helpers are all native methods in mfjava.
 */
package ch.zendevik.android.ui.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {

    /**
     * TextWatcher callbacks receive only the text, not the view, so the target view is kept here.
     */
    private EditText editText;

    private boolean updating = false;

    static {
        System.loadLibrary("mfjava");
    }

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public native void beforeTextChanged(CharSequence text, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence text, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);

    native String formatText(CharSequence text);

    native int adjustCursor(CharSequence oldText, int sel, int sizeDiff, String s, boolean separatorRemovedBeforeSelection);

    private native int countAllowedChars(String str);
}
