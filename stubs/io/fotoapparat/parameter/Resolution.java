// Stand-in for Fotoapparat 2's io.fotoapparat.parameter.Resolution (camera library, not served).
package io.fotoapparat.parameter;

public final class Resolution {

    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
