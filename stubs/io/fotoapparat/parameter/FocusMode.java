// Stand-in for Fotoapparat 2's io.fotoapparat.parameter.FocusMode (camera library, not served).
package io.fotoapparat.parameter;

public enum FocusMode {
    FIXED,
    AUTO,
    CONTINUOUS_FOCUS_PICTURE
}
