package ch.zendevik.android.efinancelib.ams.bridge;

import org.b.c_2;

/**
 * Helper runnable class.
 */
class RequestTask implements Runnable {
    /**
     * Pairs one bridge with one request so run() can handle that request later.
     */
    final WebBridge bridge;
    final c_2 event;

    static {
        System.loadLibrary("mfjava");
    }


    RequestTask(WebBridge bridge, c_2 event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public native void run();
}
