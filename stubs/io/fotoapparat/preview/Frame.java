// Stand-in for Fotoapparat 2's io.fotoapparat.preview.Frame (camera library, not served): one preview image.
package io.fotoapparat.preview;

import io.fotoapparat.parameter.Resolution;

public final class Frame {

    private final Resolution size;
    private final byte[] image;
    private final int rotation;

    public Frame(Resolution size, byte[] image, int rotation) {
        this.size = size;
        this.image = image;
        this.rotation = rotation;
    }

    public Resolution getSize() {
        return size;
    }

    public byte[] getImage() {
        return image;
    }

    public int getRotation() {
        return rotation;
    }
}
