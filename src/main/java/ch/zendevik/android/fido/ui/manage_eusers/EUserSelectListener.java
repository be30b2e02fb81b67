package ch.zendevik.android.fido.ui.manage_eusers;

import ch.zendevik.android.fido.model.FidoEUser;

/**
 * OnEUserSelectedListener for the FidoEUsers.
 */
class EUserSelectListener implements EUsersAdapter.OnEUserSelectedListener {

    /**
     * Strong, final reference: the fragment stays reachable for as long as this listener is
     * reachable.
     */
    final EUsersListFragment fragment;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    EUserSelectListener(EUsersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void a(FidoEUser eUser);

}
