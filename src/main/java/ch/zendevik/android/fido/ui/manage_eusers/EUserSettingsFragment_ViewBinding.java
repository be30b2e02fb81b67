/*
 * ButterKnife binding for EUserSettingsFragment: the constructor finds six views in the source
 * view by id and writes them straight into the fragment's package-private fields, keeping the
 * fragment as target; unbind is native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class EUserSettingsFragment_ViewBinding implements Unbinder {

    private EUserSettingsFragment target;

    static {
        System.loadLibrary("mfjava");
    }

    public EUserSettingsFragment_ViewBinding(EUserSettingsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the description string in its
        // message, when an id is missing or the view has another type, so a layout mismatch fails
        // at bind time rather than later.
        target.eUserFirstLineIdentifier = Utils.findRequiredViewAsType(source, R.id.euser_first_line_identifier, "field 'eUserFirstLineIdentifier'", TextView.class);
        target.eUserSecondLineIdentifier = Utils.findRequiredViewAsType(source, R.id.euser_second_line_identifier, "field 'eUserSecondLineIdentifier'", TextView.class);
        target.itemDeregistration = Utils.findRequiredViewAsType(source, R.id.item_deregister_euser, "field 'itemDeregistration'", LinearLayout.class);
        target.itemPassWaver = Utils.findRequiredViewAsType(source, R.id.item_password_waver, "field 'itemPassWaver'", LinearLayout.class);
        target.itemMigrate = Utils.findRequiredViewAsType(source, R.id.item_migrate, "field 'itemMigrate'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_view_euser_settings, "field 'titleText'", TextView.class);
    }


    @Override
    public native void unbind();
}
