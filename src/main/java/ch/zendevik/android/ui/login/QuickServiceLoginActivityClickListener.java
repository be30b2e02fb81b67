/*
 * Click listener holding the QuickServiceLoginActivity$3 instance and the Activity given at
 * construction. onClick is native.
 */
package ch.zendevik.android.ui.login;

import android.app.Activity;
import android.view.View;

class QuickServiceLoginActivityClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so a listener stays tied to one owner and one activity.
     */
    final QuickServiceLoginActivity$3 owner;
    final Activity activity;

    static {
        System.loadLibrary("mfjava");
    }

    QuickServiceLoginActivityClickListener(QuickServiceLoginActivity$3 owner,
                                           Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
