package ch.zendevik.android.ui.common;

import android.text.Editable;
import android.widget.EditText;

/**
 * Watcher that restricts input to digits, separators and optionally letters.
 */
public class AlphanumericWatcher extends TextChangeWatcher {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Constructor.
     *
     * @param updatedView          The updated view.
     * @param editLetterPermission Whether letters are allowed as well.
     */
    public AlphanumericWatcher(EditText updatedView, boolean editLetterPermission) {
        super(updatedView);
        // Both sets allow digits, plus, slash, hyphen, apostrophe and space. The letter set adds
        // only ASCII a–z and A–Z, so accented letters are in neither set.
        if (editLetterPermission) {
            this.a("1234567890+/-' qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM");
        } else {
            this.a("1234567890+/-' ");
        }
    }

    @Override
    public native void afterTextChanged(Editable s);
}
