package ch.zendevik.android.fido.ui.registration.qrcode;

import ch.zendevik.android.qrcode.QrCodeScanActivity;

/**
 * FIDO QR Code scan activity.
 */
public class FidoQrCodeActivity extends QrCodeScanActivity {

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Overrides the same QrCodeScanActivity hooks as OnlinePaymentQrCodeActivity except k(), so
     * this class keeps the inherited k().
     */
    @Override
    protected native boolean a(String code);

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
