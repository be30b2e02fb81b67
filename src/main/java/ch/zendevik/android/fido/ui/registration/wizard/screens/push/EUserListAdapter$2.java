/*
 * Checked-change listener for one row's Switch. It captures the adapter, a UiFidoEUser and the
 * Switch itself, so the native handler can reach all three when the switch is toggled.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import android.widget.CompoundButton;
import android.widget.Switch;

import ch.zendevik.android.fido.model.UiFidoEUser;

class EUserListAdapter$2 implements CompoundButton.OnCheckedChangeListener {
    final EUserListAdapter adapter;
    final UiFidoEUser user;
    final Switch switchView;

    static {
        System.loadLibrary("mfjava");
    }

    EUserListAdapter$2(EUserListAdapter adapter, UiFidoEUser user, Switch switchView) {
        this.adapter = adapter;
        this.user = user;
        this.switchView = switchView;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
