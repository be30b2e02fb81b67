// Stand-in for Fotoapparat 2's io.fotoapparat.Fotoapparat (camera library, not served): holds the configuration; there is no camera device, so no frames come.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.configuration.UpdateConfiguration;

public class Fotoapparat {

    private final FotoapparatBuilder configuration;
    private boolean started;

    Fotoapparat(FotoapparatBuilder configuration) {
        this.configuration = configuration;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    public void start() {
        if (started) {
            throw new IllegalStateException("Camera has already started!");
        }
        started = true;
    }

    public void stop() {
        if (!started) {
            throw new IllegalStateException("Camera hasn't started!");
        }
        started = false;
    }

    public void updateConfiguration(UpdateConfiguration newConfiguration) {
        configuration.update(newConfiguration);
    }
}
