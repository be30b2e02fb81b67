// Stand-in for PhotoView (not served by Maven Central): fits the image to its view; gestures are not rebuilt.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Call after the drawable changed so the view measures and draws it again.
     */
    public void update() {
        imageView.requestLayout();
        imageView.invalidate();
    }
}
