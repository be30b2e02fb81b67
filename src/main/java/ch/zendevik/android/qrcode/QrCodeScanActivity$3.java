/*
 * Implements LocaleSettings.ScannerCallback for the scan activity. Each of its three callbacks
 * receives a String and can reach the activity through the captured field.
 */
package ch.zendevik.android.qrcode;

import ch.zendevik.core.settings.LocaleSettings;

class QrCodeScanActivity$3 implements LocaleSettings.ScannerCallback {
    @Override
    public native void a(String value);

    @Override
    public native void b(String value);

    @Override
    public native void c(String value);

    QrCodeScanActivity$3(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    final QrCodeScanActivity activity;

    static {
        System.loadLibrary("mfjava");
    }
}
