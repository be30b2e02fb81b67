package ch.zendevik.android.ui.push;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class PushConfigurationActivity_ViewBinding implements Unbinder {
    private PushConfigurationActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public PushConfigurationActivity_ViewBinding(PushConfigurationActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException when the id is missing from source, or, for the
        // typed lookups, when the view has another class; the quoted third argument names the
        // field in that message.
        target.pushEnableSwitch = Utils.findRequiredViewAsType(source, R.id.push_enable_switch, "field 'pushEnableSwitch'", Switch.class);
        target.pushGeneralDescription = Utils.findRequiredViewAsType(source, R.id.push_config_general_description, "field 'pushGeneralDescription'", TextView.class);
        // No class argument is passed here because the field's type is plain View, so no cast is
        // checked.
        target.pushEuserMappingContainer = Utils.findRequiredView(source, R.id.push_config_euser_mapping_container, "field 'pushEuserMappingContainer'");
        target.pushOpenSettingsLink = Utils.findRequiredViewAsType(source, R.id.push_config_open_settings, "field 'pushOpenSettingsLink'", TextView.class);
        target.pushEnableContainer = Utils.findRequiredViewAsType(source, R.id.push_enable_container, "field 'pushEnableContainer'", ViewGroup.class);
        target.pushConfigGroupsContainer = Utils.findRequiredViewAsType(source, R.id.push_config_groups_container, "field 'pushConfigGroupsContainer'", LinearLayout.class);
    }

    @Override
    public native void unbind();
}
