// Stand-in for the oxcite camera helper (not served by Maven Central): opens the back camera and hands preview frames on while scanning.
package com.oxcite.ibiscancamera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraManager {

    private Camera camera;
    private volatile boolean scanning;

    public void initCamera(SurfaceHolder holder, final FrameCallback callback) {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("No camera");
            }
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        camera.setPreviewCallback((data, cam) -> {
            if (scanning) {
                callback.onFrame(data);
            }
        });
        camera.startPreview();
    }

    public Camera.Size getFrameSize() {
        if (camera == null) {
            throw new IllegalStateException("Camera not initialised");
        }
        return camera.getParameters().getPreviewSize();
    }

    /**
     * Frames come in the sensor's landscape orientation; a portrait screen needs them turned.
     */
    public boolean mustRotateFrame() {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        return info.orientation % 180 != 0;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
