// Stand-in for Fotoapparat 2's io.fotoapparat.configuration.UpdateConfiguration (camera library, not served): settings changed while the camera runs.
package io.fotoapparat.configuration;

import io.fotoapparat.parameter.Flash;

import kotlin.jvm.functions.Function1;

public final class UpdateConfiguration {

    private final Function1<Iterable<Flash>, Flash> flashMode;

    UpdateConfiguration(Builder builder) {
        this.flashMode = builder.flashMode;
    }

    public Function1<Iterable<Flash>, Flash> getFlashMode() {
        return flashMode;
    }

    public static final class Builder {

        private Function1<Iterable<Flash>, Flash> flashMode;

        public Builder flash(Function1<Iterable<Flash>, Flash> selector) {
            this.flashMode = selector;
            return this;
        }

        public UpdateConfiguration build() {
            return new UpdateConfiguration(this);
        }
    }
}
