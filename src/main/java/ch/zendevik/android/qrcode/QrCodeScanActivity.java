/*
 * Abstract base for camera QR scanning screens. It keeps the camera, a CameraPreview, a ZBar
 * ImageScanner, a Timer and flags for flash and scanning. Five views are bound through
 * QrCodeScanActivity_ViewBinding, and LocaleSettings arrives by injection. Helper classes $1 to
 * $7, ScanTimerRunnable and previewCallback handle frames, autofocus, timer ticks, scanner
 * results, dialogs and clicks. They reach private state through the static access methods, most of
 * which take the activity. Concrete subclasses must supply six abstract methods.
 */
package ch.zendevik.android.qrcode;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.logging.Logger;
import ch.zendevik.core.settings.LocaleSettings;

import java.util.Timer;

import javax.inject.Inject;

import net.sourceforge.zbar.ImageScanner;

/**
 * Base activity that scans QR codes with the camera.
 */
public abstract class QrCodeScanActivity extends AbstractQuickServiceActivity {

    /**
     * Static initializers run in textual order, so this is assigned before the static block below
     * and the iconv failure log has a tag.
     */
    private static final String TAG = QrCodeScanActivity.class.getSimpleName();

    @BindView(R.id.help_btn)
    protected ImageView helpButton;

    @BindView(R.id.close_btn)
    protected ImageView closeButton;

    @BindView(R.id.flash_light_btn)
    ImageView flashButton;

    @BindView(R.id.qr_code_scanner_message_text_view)
    TextView scannerMessageTextView;

    @BindView(R.id.flash_text_on_off)
    TextView flashLightText;

    private boolean flashOn = false;

    @Inject
    LocaleSettings scannerService;

    private ImageScanner barcodeScanner;

    private Timer scanTimer;

    /**
     * Starts at the instance's construction time in epoch milliseconds, not at zero.
     */
    private long lastScanTime = System.currentTimeMillis();

    private boolean scanning = false;

    private Camera camera;

    private CameraPreview cameraPreview;

    static {
        System.loadLibrary("mfjava");
        // A failure to load mfjava propagates and stops class initialization. A failure to load
        // iconv is only logged, so the class still initializes without it.
        try {
            System.loadLibrary("iconv");
        } catch (UnsatisfiedLinkError e) {
            Logger.error(TAG, "Failed to load native library iconv", e);
        }
    }

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void d();

    public native LocaleSettings.ScannerCallback n();

    protected native void o();

    @Override
    public native void a(Bundle savedInstanceState);

    /**
     * Together with the five abstract String methods below, these are the six methods each
     * concrete subclass must implement.
     */
    protected abstract boolean a(final String value);

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    protected abstract String e();

    protected abstract String h();

    protected abstract String i_();

    protected abstract String l();

    protected abstract String m();

    private native void I();

    @Override
    public native void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults);

    private native Camera J();

    private native void K();

    private native void L();

    private native boolean a(Camera.Parameters parameters);

    static native long access$3700(QrCodeScanActivity activity, long value);

    static native ImageScanner access$3800(QrCodeScanActivity activity);

    static native boolean access$3900(QrCodeScanActivity activity, Camera.Parameters parameters);

    static native boolean access$4000(QrCodeScanActivity activity, boolean value);

    static native Camera access$4100(QrCodeScanActivity activity);

    static native boolean access$4200(QrCodeScanActivity activity, boolean value);

    static native void access$4300(QrCodeScanActivity activity);

    static native long access$4400(QrCodeScanActivity activity);

    static native Timer access$4500(QrCodeScanActivity activity);

    static native void access$4600(QrCodeScanActivity activity);

    static native void access$4700(QrCodeScanActivity activity);

    static native boolean access$4800(QrCodeScanActivity activity);

    static native String access$4900();

    public native void a(final boolean on);

    protected native void p();

    protected native void q();

    /**
     * Created while the instance is constructed, so it exists before any setup method runs. Its
     * anonymous class loads mfjava itself, because it initializes separately from the activity.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onPreviewFrame(byte[] data, Camera camera);
    };
}
