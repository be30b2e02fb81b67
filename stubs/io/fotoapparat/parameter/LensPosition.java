// Stand-in for Fotoapparat 2's io.fotoapparat.parameter.LensPosition (camera library, not served).
package io.fotoapparat.parameter;

public enum LensPosition {
    BACK,
    FRONT,
    EXTERNAL
}
