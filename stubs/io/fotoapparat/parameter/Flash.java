// Stand-in for Fotoapparat 2's io.fotoapparat.parameter.Flash (camera library, not served).
package io.fotoapparat.parameter;

public enum Flash {
    OFF,
    TORCH
}
