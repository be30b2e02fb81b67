package ch.zendevik.android.fido.ui.registration.qrcode;

import ch.zendevik.android.qrcode.QrCodeScanActivity;
import ch.zendevik.android.ui.common.FilterOptions;

/**
 * Online payment QR Code scan activity.
 */
public class OnlinePaymentQrCodeActivity extends QrCodeScanActivity {

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    protected native boolean a(String code);

    @Override
    protected native String e();

    @Override
    protected native String h();

    @Override
    protected native String i_();

    /**
     * Only this scanner overrides k(). FidoQrCodeActivity keeps the version inherited from
     * QrCodeScanActivity, so changes here do not reach it.
     */
    @Override
    public native FilterOptions k();

    @Override
    protected native String l();

    @Override
    protected native String m();
}
