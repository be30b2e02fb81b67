package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;

/**
 * Click listener created by {@link EUsersListFragment}.
 */
class AddEUserClickListener implements View.OnClickListener {

    /**
     * Strong, final reference: the fragment stays reachable as long as this listener is reachable.
     */
    final EUsersListFragment fragment;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    AddEUserClickListener(EUsersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);
}
