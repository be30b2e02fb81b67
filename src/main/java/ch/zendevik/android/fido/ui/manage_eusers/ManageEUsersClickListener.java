package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;

/**
 * Manage EUsers click listener.
 */
class ManageEUsersClickListener implements View.OnClickListener {

    /**
     * Strong, final reference that keeps the activity reachable while this listener is reachable.
     */
    final FidoManageEUsersActivity activity;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    ManageEUsersClickListener(FidoManageEUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
