/*
 * Base activity for the slip scanner that keeps the scanner view, preview size, detection and
 * flash flags and overlay widgets as instance state. Apart from three abstract methods that
 * concrete subclasses such as ScannerActivity supply, every method is native, so the Java side
 * fixes the signatures and the field layout that the mfjava code works with.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.core.CurrentActivityHandlingActivity;
import ch.zendevik.core.settings.LocaleSettings;

public abstract class AbstractScannerActivity extends CurrentActivityHandlingActivity{

    private boolean finished = false;

    /**
     * Holds a PfiSlipScannerView, whose startCamera ignores repeat calls while started and whose
     * stopCamera stops the camera unconditionally.
     */
    private PfiSlipScannerView scannerView;

    private int viewWidth;
    private int viewHeight;
    private boolean slipDetected;
    private boolean flashAvailable;



    private TextView statusText;
    private View overlay;
    private ImageView frameImage;

    /**
     * Created together with the activity instance, so it is already set before any lifecycle
     * callback runs.
     */
    private LocaleSettings dialogHelper = new LocaleSettings();
    private ImageView flashIcon;

    private FrameLayout previewContainer;

    /**
     * Static, so the flag is shared by all instances of this class and its subclasses and outlives
     * a single activity; it starts false when the class loads.
     */
    private static boolean scanning;

    static {
        System.loadLibrary("mfjava");
    }

    static native boolean access$3700(AbstractScannerActivity activity);

    static native boolean access$3800(AbstractScannerActivity activity, boolean value);

    static native void access$3900(AbstractScannerActivity activity, boolean value);

    static native boolean access$4000(AbstractScannerActivity activity);

    static native void access$4100(AbstractScannerActivity activity);

    static native boolean access$4200(AbstractScannerActivity activity, boolean value);

    static native boolean access$4300(boolean value);

    static native View access$4400(AbstractScannerActivity activity);

    static native boolean access$4500();

    private native void d(boolean enabled);

    public static native void h();

    public static native boolean i();

    private native void m();

    private native void n();

    @Override
    public native void a(Bundle savedInstanceState);

    public native void a(boolean enabled);

    @Override
    public native int b();

    protected native void b(boolean enabled);

    protected native void b_();

    @Override
    public native void c();

    public native LocaleSettings.ScannerCallback c_();

    @Override
    public native void d();

    @Override
    public native void g();

    /**
     * ScannerActivity overrides this and the other two abstract members with native
     * implementations.
     */
    protected abstract String j();

    public abstract boolean e();


    // permissions
    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults);

    protected native boolean k();


    // target methods
    protected abstract void a(String message);
    protected native void a(int resId);
    protected native void b(int resId);
}
