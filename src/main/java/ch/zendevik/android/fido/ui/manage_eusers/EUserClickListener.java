package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;

import ch.zendevik.android.fido.model.FidoEUser;

/**
 * OnClickListener for a {@link FidoEUser} in the list.
 */
class EUserClickListener implements View.OnClickListener {

    final EUsersAdapter adapter;

    final FidoEUser user;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Binds one adapter and one FidoEUser at construction. Both fields are final, so a listener
     * cannot be re-pointed at another user.
     */
    EUserClickListener(EUsersAdapter adapter, FidoEUser eUser) {
        this.adapter = adapter;
        this.user = eUser;
    }

    @Override
    public native void onClick(View view);

}
