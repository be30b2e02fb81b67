// Stand-in for Fotoapparat 2's io.fotoapparat.preview.FrameProcessor (camera library, not served).
package io.fotoapparat.preview;

public interface FrameProcessor {

    void process(Frame frame);
}
