/*
 * ButterKnife binder that assigns four views of ManageAccountsEditActivity from an inflated
 * layout: the name EditText, the switch holder, the rename Switch and the submit Button. The
 * constructor binds them and the native unbind releases them.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ManageAccountsEditActivity_ViewBinding implements Unbinder {
    private ManageAccountsEditActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public ManageAccountsEditActivity_ViewBinding(ManageAccountsEditActivity target, View view) {
        // The target is kept so that unbind acts on the activity bound here.
        this.target = target;
        // Each lookup throws if its id is missing or its view is of another type. That covers all
        // four: the EditText, the ViewGroup, the Switch and the Button.
        target.accountNameEdit = Utils.findRequiredViewAsType(view, R.id.account_name_text, "field 'accountNameEdit'", EditText.class);
        target.switchHolder = Utils.findRequiredViewAsType(view, R.id.rename_account_switch_holder, "field 'switchHolder'", ViewGroup.class);
        target.renameAccountSwitch = Utils.findRequiredViewAsType(view, R.id.rename_account_switch, "field 'renameAccountSwitch'", Switch.class);
        target.submitButton = Utils.findRequiredViewAsType(view, R.id.manage_accounts_submit_button, "field 'submitButton'", Button.class);
    }

    @Override
    public native void unbind();
}
