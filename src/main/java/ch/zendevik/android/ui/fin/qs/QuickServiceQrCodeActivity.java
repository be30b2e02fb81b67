/*
 * QR scan screen built on QrCodeScanActivity: it supplies native overrides for a(String data),
 * which returns a boolean, and for five methods that return a String.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.qrcode.QrCodeScanActivity;
import ch.zendevik.android.ui.common.activity.ActivityMarker;

public class QuickServiceQrCodeActivity extends QrCodeScanActivity implements ActivityMarker {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    protected native boolean a(String data);

    @Override
    protected native String e();

    @Override
    protected native String h();

    @Override
    protected native String i_();

    @Override
    protected native String l();

    @Override
    protected native String m();
}
