// Stand-in for the oxcite OCR engine (not served by Maven Central): the engine is not rebuilt, so it recognises no text.
package com.oxcite.ibiscanocr;

public final class Ocr {

    private static boolean initialised;

    private Ocr() {
    }

    /**
     * Returns 0 on success, as the engine does.
     */
    public static int init(int width, int height, int scanHeight, int mode, byte[] weightSet) {
        initialised = true;
        return 0;
    }

    /**
     * Returns the text read in the scan band; this stand-in reads none.
     */
    public static String processImage(byte[] data, int offset) {
        if (!initialised) {
            throw new IllegalStateException("Ocr.init was not called");
        }
        return "";
    }

    public static void dispose() {
        initialised = false;
    }
}
