/*
 * TextChangeWatcher subclass whose constructor passes the digits and a space to the inherited a
 * method.
 */
package ch.zendevik.android.ui.common;

import android.widget.EditText;

public class DigitsOnlyWatcher extends TextChangeWatcher {

    public DigitsOnlyWatcher(EditText editText) {
        super(editText);
        this.a("1234567890 ");
    }
}
