package ch.zendevik.android.fido.ui.push;

import android.view.View;

/**
 * Click listener of the push login activity.
 */
class LoginClickListener implements View.OnClickListener {

    /**
     * Strong, final reference that keeps the activity reachable while this listener is reachable.
     */
    final PushLoginActivity activity;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    LoginClickListener(PushLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
