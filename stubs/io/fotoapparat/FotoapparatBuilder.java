// Stand-in for Fotoapparat 2's io.fotoapparat.FotoapparatBuilder (camera library, not served): collects what the camera is to use.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraRenderer;

import kotlin.jvm.functions.Function1;

public class FotoapparatBuilder {

    final Context context;
    CameraRenderer renderer;
    Function1<Iterable<LensPosition>, LensPosition> lensPosition;
    Function1<Iterable<FocusMode>, FocusMode> focusMode;
    Function1<Iterable<Flash>, Flash> flashMode;
    FrameProcessor frameProcessor;
    Logger logger;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder into(CameraRenderer renderer) {
        this.renderer = renderer;
        return this;
    }

    public FotoapparatBuilder lensPosition(Function1<Iterable<LensPosition>, LensPosition> selector) {
        this.lensPosition = selector;
        return this;
    }

    public FotoapparatBuilder focusMode(Function1<Iterable<FocusMode>, FocusMode> selector) {
        this.focusMode = selector;
        return this;
    }

    public FotoapparatBuilder frameProcessor(FrameProcessor frameProcessor) {
        this.frameProcessor = frameProcessor;
        return this;
    }

    public FotoapparatBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public Fotoapparat build() {
        if (renderer == null) {
            throw new IllegalStateException("CameraRenderer is mandatory.");
        }
        return new Fotoapparat(this);
    }

    void update(UpdateConfiguration configuration) {
        if (configuration.getFlashMode() != null) {
            flashMode = configuration.getFlashMode();
        }
    }
}
