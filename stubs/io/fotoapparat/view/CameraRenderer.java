// Stand-in for Fotoapparat 2's io.fotoapparat.view.CameraRenderer (camera library, not served): where the preview is drawn.
package io.fotoapparat.view;

public interface CameraRenderer {
}
