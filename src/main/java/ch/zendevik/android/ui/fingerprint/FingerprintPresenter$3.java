/*
 * Scanner callback tied to a presenter and an activity, both fixed at construction; its three
 * callbacks a, b and c each take one string and are native, so their handling lives in the loaded
 * library.
 */
package ch.zendevik.android.ui.fingerprint;

import android.app.Activity;

import ch.zendevik.core.settings.LocaleSettings;

class FingerprintPresenter$3 implements LocaleSettings.ScannerCallback {
    final Activity val$activity;
    final FingerprintPresenter val$presenter;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintPresenter$3(FingerprintPresenter fingerprintPresenter, Activity activity) {
        this.val$presenter = fingerprintPresenter;
        this.val$activity = activity;
    }

    @Override // ch.zendevik.core.settings.LocaleSettings.ScannerCallback
    public native void a(String str);

    @Override // ch.zendevik.core.settings.LocaleSettings.ScannerCallback
    public native void b(String str);

    @Override // ch.zendevik.core.settings.LocaleSettings.ScannerCallback
    public native void c(String str);
}
