/*
 * SurfaceView that shows a camera's live preview and hands each frame to the given
 * PreviewCallback. The constructor registers the view as its own holder callback. surfaceCreated
 * attaches the camera to the surface. surfaceChanged, which the system calls after creation and on
 * every size or format change, stops the preview, then sets orientation, surface, frame callback
 * and focus mode, and restarts it. The Camera instance comes from the caller.
 */
package ch.zendevik.android.qrcode;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import ch.zendevik.core.logging.Logger;

import java.util.List;

/**
 * Camera preview surface that passes preview frames to the given callback.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;

    private Camera camera;

    private Camera.PreviewCallback previewCallback;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCallback) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCallback;
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // SurfaceView skips its own drawing by default; clearing the flag lets this view draw on
        // top.
        setWillNotDraw(false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (this.holder.getSurface() == null) {
            return;
        }

        // Stopped before reconfiguring. Any exception is ignored so that setup still runs when no
        // preview was active yet.
        try {
            camera.stopPreview();
        } catch (Exception ignored) {
        }

        // One try covers every step below, so a failure at any step skips the rest, leaving the
        // preview stopped, and is only logged.
        try {
            final int degrees;
            // The context must be an Activity; any other context throws ClassCastException here,
            // which the catch below logs.
            switch (((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }

            Camera.CameraInfo info =
                    new Camera.CameraInfo();
            // Reads facing and sensor orientation for camera id 0, whatever Camera object this
            // view holds.
            Camera.getCameraInfo(0, info);

            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Example: a front sensor at 270 with the display at 90 gives (270+90)%360 = 0,
                // then (360-0)%360 = 0. With the display at 0 it gives 270, mirrored to 90.
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;  // compensate the mirror
            } else {  // back-facing
                // Adding 360 keeps the operand non-negative. Example: a back sensor at 90 with the
                // display at 270 gives (90-270+360)%360 = 180.
                result = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(result);

            camera.setPreviewDisplay(this.holder);
            camera.setPreviewCallback(previewCallback);



            /* enable camera autofocus (manually on Samsung devices) */
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            // Runs after the continuous-video choice, so on Samsung devices that list
            // FOCUS_MODE_AUTO it replaces that choice.
            if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                // force autofocus
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }
            // All parameter changes are applied in one call before startPreview, so the chosen
            // focus mode is in place when frames start arriving.
            camera.setParameters(parameters);



            camera.startPreview();
        } catch (Exception e) {
            Logger.error("DBG", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Logger.error("DBG", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
