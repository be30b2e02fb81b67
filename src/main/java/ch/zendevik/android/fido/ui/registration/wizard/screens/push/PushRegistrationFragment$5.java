package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import android.view.View;

/**
 * Connects the list adapter's item clicks to the fragment, receiving the clicked view and its
 * position; the handling is native.
 */
class PushRegistrationFragment$5 implements EUserListAdapter.OnItemClickListener {
    final PushRegistrationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PushRegistrationFragment$5(PushRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(View view, int position);
}
