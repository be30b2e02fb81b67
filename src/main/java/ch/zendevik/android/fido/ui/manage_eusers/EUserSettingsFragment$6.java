/*
 * Login callback that keeps the fragment and an Action, both passed in at construction;
 * onCancelled and onSuccess, which receives the library token, are native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class EUserSettingsFragment$6 implements LoginCallback {

    final EUserSettingsFragment this$0;
    final EUserSettingsFragment.Action action;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$6(EUserSettingsFragment fragment, EUserSettingsFragment.Action action) {
        super();
        this.this$0 = fragment;
        this.action = action;
    }

    @Override
    public native void onCancelled();

    @Override
    public native void onSuccess(String eUserLibToken);
}
