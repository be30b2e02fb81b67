/*
 * Form for one account that edits its name and a rename switch. It holds the account IBAN, the
 * name, the checked flag and display flags. populateFields copies that state into the bound views.
 * returnResult packs the IBAN, name and checked flag into a RESULT_OK intent and finishes the
 * activity. Lifecycle, submit, switch-cell and back handling are native.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

public class ManageAccountsEditActivity extends AbstractQuickServiceActivity implements ActivityMarker {
    @BindView(R.id.account_name_text)
    EditText accountNameEdit;
    /**
     * The only injected field here; the four views are assigned by
     * ManageAccountsEditActivity_ViewBinding.
     */
    @Inject
    EventTracker eventTracker;
    private FormValidator formValidator;
    @BindView(R.id.rename_account_switch)
    Switch renameAccountSwitch;
    @BindView(R.id.manage_accounts_submit_button)
    Button submitButton;
    @BindView(R.id.rename_account_switch_holder)
    ViewGroup switchHolder;
    /**
     * These start as empty strings and false flags, so populateFields has values to show even
     * before any are loaded.
     */
    private String accountIban = "";
    private String accountName = "";
    private boolean isChecked = false;
    private boolean renameEnabled = false;
    private boolean hideSwitch = false;
    private boolean firstLaunch = true;

    static {
        System.loadLibrary("mfjava");
    }

    static native void access$3700(ManageAccountsEditActivity activity);

    private void populateFields() {
        // hideSwitch hides the whole switch holder, not just the switch.
        switchHolder.setVisibility(hideSwitch ? View.GONE : View.VISIBLE);
        renameAccountSwitch.setChecked(isChecked);
        accountNameEdit.setText(accountName);
        // Puts the cursor at the end of the text; for a seven-character name the selection index
        // is 7.
        accountNameEdit.setSelection(accountNameEdit.getText().length());
    }

    /**
     * Result extras use the keys pfi.manageAccounts.accountIban, pfi.manageAccounts.accountName
     * and pfi.manageAccounts.is_checked. A caller must read them with these exact strings.
     */
    private void returnResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("pfi.manageAccounts.accountIban", accountIban);
        returnIntent.putExtra("pfi.manageAccounts.accountName", accountName);
        returnIntent.putExtra("pfi.manageAccounts.is_checked", isChecked);
        // setResult must come before finish so the result reaches the calling activity.
        setResult(RESULT_OK, returnIntent);
        firstLaunch = false;
        finish();
    }

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    public native void onBackPressed();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();

    public native void onSubmitClick(View view);

    public native void onSwitchCellClick(View view);

    @Override
    public native void u();
}
