/*
 * Editor action listener bound to a HomeActivity; its native onEditorAction returns true to
 * consume the action, or false to let default handling run.
 */
package ch.zendevik.android.ui.home;

import android.view.KeyEvent;
import android.widget.TextView;

class HomeActivity$9 implements TextView.OnEditorActionListener {
    final HomeActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$9(HomeActivity activity) {
        val$a = activity;
    }

    @Override
    public native boolean onEditorAction(TextView view, int actionId, KeyEvent event);
}
