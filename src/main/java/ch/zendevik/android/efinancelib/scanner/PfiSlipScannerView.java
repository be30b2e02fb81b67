package ch.zendevik.android.efinancelib.scanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ch.zendevik.android.efinancelib.R;
import ch.zendevik.android.efinancelib.scanner.engine.ScanManager;
import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.FocusModeSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.view.CameraView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class PfiSlipScannerView extends FrameLayout {

  private static final String LOG_TAG = PfiSlipScannerView.class.getSimpleName();

  /**
   * The defaults give a band 90% of the frame width and 20% of its height, centred in the frame.
   */
  private static final float DEFAULT_VERTICAL_SCAN_PERCENTAGE = 0.2f;
  private static final float DEFAULT_HORIZONTAL_SCAN_PERCENTAGE = 0.9f;

  /**
   * Both fractions always stay within 0.0 to 1.0 because the setters clamp them.
   */
  private double horizontalScanPercentage;
  private double verticalScanPercentage;

  /**
   * Single-threaded executor for scanning frames.
   */
  private final Executor executor;

  /**
   * The camera.
   */
  private final Fotoapparat camera;


  private ScanManager detectorManager;

  /**
   * Whether the camera has been started.
   */
  private final AtomicBoolean scannerStarted = new AtomicBoolean(false);

  /**
   * Creates a new {@code PfiSlipScannerView} with a given context.
   *
   * @param context the context, not null
   */
  public PfiSlipScannerView(Context context) throws Throwable {
    this(context, null);
  }

  /**
   * Creates a new {@code PfiSlipScannerView} view with a given context and attribute set.
   *
   * @param context the context, not null
   * @param attrs   the attribute set, may be <code>null</code>
   */
  public PfiSlipScannerView(Context context, AttributeSet attrs) throws Throwable {
    this(context, attrs, 0);
  }

  /**
   * Creates a new {@code PfiSlipScannerView} view with a given context, attribute set and
   * default style.
   *
   * @param context      the context, not null
   * @param attrs        the attribute set, may be <code>null</code>
   * @param defStyleAttr the default style, may be 0
   */
  public PfiSlipScannerView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
    super(context, attrs, defStyleAttr);

      // The camera view is added as a child first, and the camera builder below renders into it.
      CameraView cameraView = new CameraView(context, attrs, defStyleAttr);
      addView(cameraView);
      // Obtain styled attributes and resources
      final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlipScannerView, 0, 0);


      // Set the slip area percentage values
      setVerticalScanPercentage(typedArray.getFloat(R.styleable.SlipScannerView_verticalScanPercentage, DEFAULT_VERTICAL_SCAN_PERCENTAGE));
      setHorizontalScanPercentage(typedArray.getFloat(R.styleable.SlipScannerView_horizontalScanPercentage, DEFAULT_HORIZONTAL_SCAN_PERCENTAGE));
      // Recycled once both floats are read; the array must not be used after this.
      typedArray.recycle();


      // Frames are handed to a natively implemented processor.
      camera = Fotoapparat.with(context)
              .into(cameraView)
              .lensPosition(LensPositionSelectorsKt.back())
              .focusMode(SelectorsKt.firstAvailable(FocusModeSelectorsKt.continuousFocusPicture(),
                FocusModeSelectorsKt.autoFocus(),
                FocusModeSelectorsKt.fixed()))
              .frameProcessor(new FrameProcessor() {
                  static {
                    System.loadLibrary("mfjava");
                  }

                  @Override
                  public native void process(Frame frame);
              })
              .logger(LoggersKt.logcat())
              .build();


    // A single worker thread, so frame scans queue and run one at a time in submission order.
    executor = Executors.newSingleThreadExecutor();
  }

  /**
   * Returns whether the camera permission is granted or not.
   *
   * @return true if camera permission is granted, false otherwise
   */
  private boolean isCameraPermissionGranted() {
    // Runtime permissions exist from API 23 (M). On older versions the install-time grant applies,
    // so true is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return (getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }
    return true;
  }

  /**
   * Scan a camera frame for slip data.
   */
  private void scanForSlipData(byte[] data, int width, int height) {

    // This is the margin left outside the scan band, split evenly on both sides. With width 1000
    // and 0.9, xBuffer is 100, so the left edge is 50 and the right edge 950.
    double xBuffer = width - horizontalScanPercentage * width;
    double yBuffer = height - verticalScanPercentage * height;

    // The casts run before the divisions in the first two arguments. With height 480 and 0.2,
    // yBuffer is 384, so the top is 192 and the bottom 288.
    final Rect rect = new Rect(
            (int) xBuffer / 2,
            (int) yBuffer / 2,
            (int) (width - (xBuffer / 2)),
            (int) (height - (yBuffer / 2)));

    // Each frame submits one task. A slow scan backs up the queue instead of running in parallel.
    executor.execute(new Runnable() {
      static {
        System.loadLibrary("mfjava");
      }
      private native boolean a(byte[] data, int width, int height, Rect scanArea);

      @Override
      public native void run();
    });
  }

  /**
   * Set the detector manager to use.
   *
   * @param detectorManager the detector manager to use
   */
  public void setDetectorManager(ScanManager detectorManager) {
    this.detectorManager = detectorManager;
  }

  /**
   * Switch the camera flash on or off.
   *
   * @param flashEnabled true to use flash, false otherwise
   */
  public void setFlash(boolean flashEnabled) {
    // Builds a configuration holding only the flash choice and passes it to the camera.
    camera.updateConfiguration(new UpdateConfiguration.Builder()
              .flash(flashEnabled
                 ? FlashSelectorsKt.torch()
                 : FlashSelectorsKt.off())
              .build());
  }

  /**
   * Set the percentage of view width that this view should scan in horizontal direction.
   *
   * @param horizontalScanPercentage number between 0.0 and 1.0
   */
  public void setHorizontalScanPercentage(double horizontalScanPercentage) {

    // Clamped to 0.0 to 1.0, so 1.5 becomes 1.0 and -0.2 becomes 0.0. At 1.0 the scan rectangle
    // spans the full width.
    this.horizontalScanPercentage = Math.max(Math.min(1.0, horizontalScanPercentage), 0);
  }

  /**
   * Set the percentage of view height that this view should scan in vertical direction.
   *
   * @param verticalScanPercentage number between 0.0 and 1.0
   */
  public void setVerticalScanPercentage(double verticalScanPercentage) {

    // Same clamp as the horizontal value. At 0.0 the rectangle has zero height.
    this.verticalScanPercentage = Math.max(Math.min(1.0, verticalScanPercentage), 0);
  }

  /**
   * Start showing the camera preview and scanning for slips.
   *
   */
  public void startCamera() {

    // This guard keeps repeated calls from starting the camera twice.
    if (scannerStarted.get()) {
      // already started
      return;
    }

    if (isCameraPermissionGranted()) {
        // The flag is set only when permission is granted. A call without permission leaves it
        // false, so a later call can try again.
        scannerStarted.set(true);
        camera.start();
    }
  }

  /**
   * Stop showing the camera preview and scanning for slips.
   *
   */
  public void stopCamera() {

    // The flag is cleared first, so startCamera works again afterwards. camera.stop() is called even
    // if the camera was never started.
    scannerStarted.set(false);
    camera.stop();
  }
}
