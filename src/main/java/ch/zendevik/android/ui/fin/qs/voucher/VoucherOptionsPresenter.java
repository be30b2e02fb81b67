/*
 * Presenter for the voucher options section, built on ActivityDelegate with a VoucherStore and a
 * FormValidator that stay fixed after construction. The summary, details and options groups and
 * the Switch are plain fields that the constructor leaves null, so native code must assign them
 * before they are used. All behaviour is native, including a(requestCode, resultCode, data) for
 * activity results and a(Bundle inState).
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Switch;

import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.core.ActivityDelegate;

public class VoucherOptionsPresenter extends ActivityDelegate {
    private ViewGroup summaryGroup;
    private ViewGroup detailsGroup;
    private Switch optionSwitch;
    private ViewGroup optionsGroup;
    private final VoucherStore store;
    private final FormValidator navigator;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherOptionsPresenter(Activity activity, VoucherStore store, FormValidator navigator) {
        super(activity);
        this.store = store;
        this.navigator = navigator;
    }

    static native VoucherStore access$3700(VoucherOptionsPresenter presenter);

    static native void access$3800(VoucherOptionsPresenter presenter);

    private native void e();

    @Override
    public native void a();

    public native void a(int requestCode, int resultCode, Intent data);

    @Override
    public native void a(Bundle inState);

    public native void b();
}
