/*
 * Butter Knife binding for FingerprintConfigurationActivity. The constructor finds four views
 * under the source view and writes them straight into the activity's @BindView fields, then keeps
 * the activity for the native unbind.
 */
package ch.zendevik.android.ui.fingerprint;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class FingerprintConfigurationActivity_ViewBinding implements Unbinder {
    private FingerprintConfigurationActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void unbind();

    /**
     * Each lookup throws an exception whose message names the field given in the string argument
     * if the id is absent. The typed lookups also fail if the view is not a Switch or TextView.
     * The container is plain View, so any widget passes.
     */
    public FingerprintConfigurationActivity_ViewBinding(FingerprintConfigurationActivity target, View source) {
        this.target = target;
        target.fingerprintEnableContainer = butterknife.internal.Utils.findRequiredView(source, R.id.fingerprint_enable_container, "field 'fingerprintEnableContainer'");
        target.fingerprintEnableSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fingerprint_enable_switch, "field 'fingerprintEnableSwitch'", Switch.class);
        target.fingerprintDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fingerprint_description, "field 'fingerprintDescription'", TextView.class);
        target.fingerprintOpenSettings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fingerprint_open_settings, "field 'fingerprintOpenSettings'", TextView.class);
    }
}
