/*
 * Concrete scanner activity that supplies the three abstract members of AbstractScannerActivity
 * and overrides onSaveInstanceState and two inherited methods, all natively.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.os.Bundle;

public class ScannerActivity extends AbstractScannerActivity {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(String message);

    @Override
    protected native String j();


    @Override
    protected native void b_();

    @Override
    public native boolean e();
}
