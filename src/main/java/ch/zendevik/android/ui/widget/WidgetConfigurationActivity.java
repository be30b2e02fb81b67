/*
 * Configuration screen listing nine option rows, from fast service to e-wallet, that ButterKnife
 * binds from layout ids. Two helpers treat every row alike. applyRowVisibility reads a boolean for
 * each option key through native a(String) and hands it with its row to native a(View, boolean).
 * applyRowTexts passes each row and a resource string to native b(View, String). Saving, row
 * clicks, back handling and the base-class hooks are all native, and they share the widgetType and
 * widgetId fields.
 */
package ch.zendevik.android.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

/**
 * Activity for configuring a widget.
 */
public class WidgetConfigurationActivity extends ZendeVikBaseActivity {

    static {
        System.loadLibrary("mfjava");
    }

    private native void a(View rawLayout);

    private native void a(View row, final String label);

    private native void a(final View rawLayout, boolean visible);

    private native void b(View rawLayout, final String stringId);

    private native boolean b(View rawLayout);

    // views
    @BindView(R.id.widget_config_fast_service)
    ViewGroup fastServiceRaw;

    /**
     * Like every row field here, this ViewGroup is filled by ButterKnife from its layout id, so it
     * stays null until binding has run.
     */
    @BindView(R.id.widget_config_converter)
    ViewGroup converterRaw;

    @BindView(R.id.widget_config_transfer_money)
    ViewGroup transferMoneyRaw;

    @BindView(R.id.widget_config_top_up_credit)
    ViewGroup topUpCreditRaw;

    @BindView(R.id.widget_config_buy_voucher)
    ViewGroup buyVoucherRaw;

    @BindView(R.id.widget_config_qr_code)
    ViewGroup qrCodeRaw;

    @BindView(R.id.widget_config_location)
    ViewGroup locationRaw;

    @BindView(R.id.widget_config_scan_pay)
    ViewGroup scanPayRaw;

    @BindView(R.id.widget_config_e_wallet)
    ViewGroup eWalletRaw;

    // applies the stored option of each row
    private void applyRowVisibility() {
        // Each row is paired with its own option key. Swapping a key between two lines would apply
        // one option's stored value to the other row.
        a(fastServiceRaw, a("pfi.widget.show_quick_service"));
        a(converterRaw, a("pfi.widget.show_converter"));
        a(transferMoneyRaw, a("pfi.widget.show_transfer_money"));
        a(topUpCreditRaw, a("pfi.widget.show_top_up_credit"));
        a(buyVoucherRaw, a("pfi.widget.show_buy_voucher"));
        a(qrCodeRaw, a("pfi.widget.show_qr_code"));
        a(locationRaw, a("pfi.widget.show_location"));
        a(scanPayRaw, a("pfi.widget.show_scan_pay"));
        a(eWalletRaw, a("pfi.widget.show_ewallet"));
    }

    // sets the label of each row
    private void applyRowTexts() {
        // The call order differs from applyRowVisibility, which is harmless because each call
        // names its own row and string.
        b(fastServiceRaw, getString(R.string.T3504));
        b(transferMoneyRaw, getString(R.string.T1101));
        b(scanPayRaw, getString(R.string.T4012));
        b(buyVoucherRaw, getString(R.string.T3123));
        b(qrCodeRaw, getString(R.string.T3507));
        b(topUpCreditRaw, getString(R.string.T1201));
        b(locationRaw, getString(R.string.T1001));
        b(converterRaw, getString(R.string.T1010));
        b(eWalletRaw, getString(R.string.T4500));
    }

    @Override
    public native void a(final AppComponent component);

    // type of associated widget
    private String widgetType = "pfi.widget.type_button";
    // id of associated widget instance
    private int widgetId;

    private native int m();

    /**
     * Takes a key such as "pfi.widget.show_converter" and returns the boolean that
     * applyRowVisibility passes on for that key's row.
     */
    private native boolean a(final String widgetOptionKey);

    private native boolean n();

    // event of saving the configuration
    public native void saveConfiguration(View view);

    // event of any row being clicked
    public native void rawClicked(View view);

    // handle back key
    @Override
    public native void onBackPressed();

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();
}
