// Stand-in for Fotoapparat 2's io.fotoapparat.parameter.FpsRange (camera library, not served): a preview frame rate range.
package io.fotoapparat.parameter;

public final class FpsRange {

    private final int min;
    private final int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
