// Stand-in for Fotoapparat 2's io.fotoapparat.view.CameraView (camera library, not served): an empty view, as there is no camera preview.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout implements CameraRenderer {

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
