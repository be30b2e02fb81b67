/*
 * Editor action listener for one ConverterActivity. Android passes the action id and a KeyEvent
 * that is null unless an enter key triggered the action. Returning true marks the action as
 * consumed.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.view.KeyEvent;
import android.widget.TextView;

class ConverterActivity$6 implements TextView.OnEditorActionListener {
    static { System.loadLibrary("mfjava"); }

    final ConverterActivity activity;

    ConverterActivity$6(ConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
