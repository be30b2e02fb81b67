/*
 * View click listener that carries a status flag, an activity and a message, all final and set
 * once, for its native onClick in the mfjava library to use.
 */
package ch.zendevik.android.common;

import android.app.Activity;
import android.view.View;

final class MessageClickListener implements View.OnClickListener {
    final boolean status;
    final Activity activity;
    final String message;

    static {
        System.loadLibrary("mfjava");
    }

    MessageClickListener(boolean status, Activity activity, String message) {
        this.status = status;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public native void onClick(View v);
}
