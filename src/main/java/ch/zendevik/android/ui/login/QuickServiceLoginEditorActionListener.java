/*
 * Editor action listener bound to one QuickServiceLoginActivity. onEditorAction is native, and
 * under TextView.OnEditorActionListener a true return marks the action as consumed.
 */
package ch.zendevik.android.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

class QuickServiceLoginEditorActionListener implements TextView.OnEditorActionListener {
    final QuickServiceLoginActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    QuickServiceLoginEditorActionListener(QuickServiceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onEditorAction(TextView view,
                                         int actionId, KeyEvent event);
}
