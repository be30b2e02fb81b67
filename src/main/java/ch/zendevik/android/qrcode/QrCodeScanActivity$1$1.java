/*
 * Camera.AutoFocusCallback that keeps the preview callback which created it, so onAutoFocus can
 * reach that callback when the camera reports whether focusing succeeded.
 */
package ch.zendevik.android.qrcode;

import android.hardware.Camera;

class QrCodeScanActivity$1$1 implements Camera.AutoFocusCallback {
    @Override
    public native void onAutoFocus(boolean success, Camera camera);

    QrCodeScanActivity$1$1(final Camera.PreviewCallback this$1) {
        this.this$1 = this$1;
    }

    final Camera.PreviewCallback this$1;

    static {
        System.loadLibrary("mfjava");
    }
}
