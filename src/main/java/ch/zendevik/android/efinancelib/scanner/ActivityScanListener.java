/*
 * ScanListener whose scan-start and scan-result callbacks are native and which keeps the
 * AbstractScannerActivity it serves; ScanResultTask pairs such a listener with one result string.
 */
package ch.zendevik.android.efinancelib.scanner;

import ch.zendevik.android.efinancelib.scanner.engine.ScanListener;

class ActivityScanListener implements ScanListener {

    final AbstractScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ActivityScanListener(AbstractScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScanResult(String string);

    @Override
    public native void onScanStart();
}
