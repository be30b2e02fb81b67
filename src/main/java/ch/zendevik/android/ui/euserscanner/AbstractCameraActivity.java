/*
 * Base activity that keeps a camera preview surface bound from the layout, a camera handle, and
 * flags for whether the surface is ready and whether preview is running. Its surface callback and
 * size helpers are native. The one Java routine starts the preview only once the surface is ready
 * and a camera is held.
 */
package ch.zendevik.android.ui.euserscanner;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

/**
 * This activity provides camera preview surface.
 */
public abstract class AbstractCameraActivity extends AbstractQuickServiceActivity {

    private static final String TAG = "AbstractCameraActivity";

    @BindView(R.id.preview)
    SurfaceView preview = null;

    private SurfaceHolder surfaceHolder = null;

    private Camera camera = null;

    private boolean previewing = false;

    private boolean surfaceReady = false;

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height);

        @Override
        public native void surfaceCreated(final SurfaceHolder holder);

        @Override
        public native void surfaceDestroyed(final SurfaceHolder holder);
    };

    static {
        // Loads the native library when the class initializes, and every native method here
        // resolves against it.
        System.loadLibrary("mfjava");
    }

    private native Camera.Size a(int width, int height, Camera.Parameters params);

    private native void a(int width, int height);

    static native void access$3700(AbstractCameraActivity activity);

    static native void access$3800(AbstractCameraActivity activity, int width, int height);

    /**
     * The camera field is copied to a local before the null check, so the check and the call use
     * the same reference.
     */
    private void startPreviewIfReady() {
        if (surfaceReady) {
            Camera camera = this.camera;
            if (camera != null) {
                camera.startPreview();
                // This is set only after startPreview returns, so previewing stays false if that
                // call throws.
                previewing = true;
            }
        }
    }
}
